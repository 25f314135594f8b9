// Stands in for the Google Mobile Ads internal root Dagger component whose providers the sub-graphs read.
package app.ads.wiring;

/**
 * Every provider field here starts null and nothing in this stub sets it, and each static method
 * ignores its argument and returns null. A Dagger-generated component instead assigns its provider
 * fields while it is constructed, and Dagger checks that a non-nullable provision does not yield
 * null.
 */
public class ComponentModule {
    public Provider adapterProvider;
    public Provider applicationProvider;
    public Provider callbackSource;
    public Provider componentProvider;
    public Provider configSource;
    public Provider dataProvider;
    public Provider environmentProvider;
    public Provider handlerSource;
    public Provider infoProvider;
    public Provider pageSource;
    public Provider profileSource;
    public Provider rendererSource;
    public Provider storageProvider;
    public Provider trackerProvider;
    public Provider activityTracker;
    public Provider adCache;
    public Provider adConfig;
    public Provider adServices;
    public Provider appContext;
    public Provider appIdentifier;
    public Provider appState;
    public Provider attributionClient;
    public Provider backgroundExecutor;
    public Provider browserSettings;
    public Provider clickHandler;
    public Provider consentState;
    public Provider debugSettings;
    public Provider deviceState;
    public Provider displayMetrics;
    public Provider httpClient;
    public Provider measurementState;
    public Provider mediaSettings;
    public Provider networkState;
    public Provider openHandler;
    public Provider packageInfo;
    public Provider policyStore;
    public Provider privacySettings;
    public Provider rendererCache;
    public Provider requestQueue;
    public Provider sdkSettings;
    public Provider sessionTimer;
    public Provider sharedPreferences;
    public Provider storage;
    public Provider timeSource;
    public Provider topicsClient;
    public Provider uiExecutor;
    public Provider userAgent;
    public Provider versionInfo;
    public Provider viewFactory;
    public Provider webViewFactory;
    public Provider adRootExtra;
    public Provider adRootInput;
    public Provider cacheProvider;
    public Provider configProvider;
    public Provider contextProvider;
    public Provider handlerProvider;
    public Provider indexProvider;
    public Provider inputProvider;
    public Provider limitExtra;
    public Provider limitSource;
    public Provider profileInput;
    public Provider rendererInput;
    public Provider routeInput;
    public Provider settingsProvider;
    public ComponentModule module;
    public app.ads.wiring.Provider accountProvider;
    public app.ads.wiring.Provider ackProvider;
    public Object adapterRegistryProvider;
    public Object analyticsProvider;
    public app.ads.wiring.Provider appIdProvider;
    public Object appInfoProvider;
    public Object appStateProvider;
    public Object backgroundProvider;
    public app.ads.wiring.Provider bannerProvider;
    public Object bidCacheProvider;
    public app.ads.wiring.Provider bidProvider;
    public Object browserProvider;
    public Object browserSettingsProvider;
    public Object buildInfoProvider;
    public Object clientInfoProvider;
    public Object clockProvider;
    public Object configurationProvider;
    public Object consentProvider;
    public Object debugSettingsProvider;
    public app.ads.wiring.Provider delayProvider;
    public Object deviceProvider;
    public app.ads.wiring.Provider disabledProvider;
    public app.ads.wiring.Provider dispatchSource;
    public Object eventBusProvider;
    public Object eventProvider;
    public Object executorProvider;
    public app.ads.wiring.Provider extrasProvider;
    public app.ads.wiring.Provider fillerProvider;
    public Object flagsProvider;
    public app.ads.wiring.Provider handleProvider;
    public app.ads.wiring.Provider hostProvider;
    public Object idProvider;
    public Object javascriptProvider;
    public app.ads.wiring.Provider jobProvider;
    public Object journalProvider;
    public Object jsEngineProvider;
    public Object jsonProvider;
    public app.ads.wiring.Provider keyProvider;
    public app.ads.wiring.Provider locationProvider;
    public Object loggerProvider;
    public Object measurementProvider;
    public app.ads.wiring.Provider mediaProvider;
    public Object mediationProvider;
    public app.ads.wiring.Provider nameProvider;
    public Object nativeProvider;
    public Object networkProvider;
    public app.ads.wiring.Provider networkSource;
    public Object nonceProvider;
    public Object objectProvider;
    public Object offlineProvider;
    public Object optionsProvider;
    public Object orgProvider;
    public Object orientationProvider;
    public Object outcomeProvider;
    public Object packageProvider;
    public Object pingProvider;
    public Object policyProvider;
    public app.ads.wiring.Provider preferencesProvider;
    public app.ads.wiring.Provider queryProvider;
    public Object queueProvider;
    public Object quotaProvider;
    public Object reportingProvider;
    public Object requestProvider;
    public Object requestQueueProvider;
    public app.ads.wiring.Provider resourceProvider;
    public Object rtbAdapterProvider;
    public Object schedulerProvider;
    public Object sdkConfigProvider;
    public Object sdkProvider;
    public Object signalProvider;
    public Object signalsProvider;
    public app.ads.wiring.Provider sourceProvider;
    public Object splashProvider;
    public app.ads.wiring.Provider storageSource;
    public app.ads.wiring.Provider tagProvider;
    public Object taskProvider;
    public Object telemetryProvider;
    public Object thirdPartyProvider;
    public Object timeProvider;
    public Object timeSourceProvider;
    public Object timeoutProvider;
    public app.ads.wiring.Provider timingProvider;
    public Object tokenStoreProvider;
    public app.ads.wiring.Provider trackingProvider;
    public Object uiProvider;
    public Object userAgentProvider;
    public Object userProvider;
    public Object versionProvider;
    public app.ads.wiring.Provider videoProvider;
    public Object viewProvider;
    public Object viewabilityProvider;
    public Object webCacheProvider;
    public app.ads.wiring.Provider webProvider;
    public Object webViewProvider;
    public Object windowProvider;
    public Object workerProvider;
    public app.ads.wiring.Provider zoneProvider;
    public static app.ads.wiring.Provider accountProviderOf(Object a0) {
        return null;
    }
    public static Object adIdOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider adapterInfo(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider analyticsInfo(Object a0) {
        return null;
    }
    public static Object bitmapOf(Object a0) {
        return null;
    }
    public static Object cacheOf(Object a0) {
        return null;
    }
    public static Object clockOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider consentInfo(Object a0) {
        return null;
    }
    public static Object debugOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider displayProviderOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider keyInfo(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider keyProviderOf(Object a0) {
        return null;
    }
    public static Object keyStoreOf(Object a0) {
        return null;
    }
    public static Object layoutOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider loadingStatus(Object a0) {
        return null;
    }
    public static Object localeOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider mediaInfo(Object a0) {
        return null;
    }
    public static Object orientationOf(Object a0) {
        return null;
    }
    public static Object packageOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider queueInfo(Object a0) {
        return null;
    }
    public static Object queueOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider requestInfo(Object a0) {
        return null;
    }
    public static Object resourcesOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider scheduleInfo(Object a0) {
        return null;
    }
    public static Object schedulerOf(Object a0) {
        return null;
    }
    public static Object storageOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider storageSourceOf(Object a0) {
        return null;
    }
    public static Object threadOf(Object a0) {
        return null;
    }
    public static Object uriOf(Object a0) {
        return null;
    }
    public static app.ads.wiring.Provider userInfo(Object a0) {
        return null;
    }
    public static Object versionOf(Object a0) {
        return null;
    }
    public static Object windowOf(Object a0) {
        return null;
    }
    public static Object zoneOf(Object a0) {
        return null;
    }
}
