/*
 * Builds a graph of providers for the ad components in its constructor, then hands out objects
 * from it. Each provider is made from module and argument sources or from providers built earlier.
 * Each is wrapped in ScopedProvider unless it already is one. Several are joined through
 * ListProvider, which takes a list of single providers and a list of set sources. The accessors
 * and createAppGraph only call get() on the stored providers or read the arguments, so the
 * constructor must finish before any of them is used. createAppGraph also assembles a service
 * bundle and two listener sets, checking several argument values for null.
 */
package app.ads.wiring;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every built provider that outlives the constructor is a public final field, so callers can read
 * any of them directly as well as through the accessors.
 */
public final class AppComponent2 extends BaseComponent
{
    /**
     * Module whose source providers (state, loader config, ad request input, limit and network
     * config and others) feed many of the factories built below.
     */
    public final ComponentModule appModule;
    /**
     * Supplies the environment, platform, context and storage providers, plus the listener,
     * monitor and set sources that are added to the ListProvider lists.
     */
    public final AdServiceComponent moduleParams;
    /**
     * One of four separate ContextHolder instances created in the constructor; this one goes to
     * every ListenerProvider built below.
     */
    public final ContextHolder listenerHolder;
    /**
     * Given only to the AdapterFactory that ends up among the data store items.
     */
    public final ContextHolder contextHolder;
    public final AppArgs appArgs;
    /**
     * Passed to ScopeProvider, ExecutorProvider, PrefsProvider, ClockFactory, every ScopeFactory,
     * one SessionFactory and one ProfileFactory. createAppGraph also reads its context and runner
     * and asks it for loader listeners.
     */
    public final ScopeHolder scopeHolder;
    /**
     * Given only to the SessionFactory that builds the session data provider.
     */
    public final ContextHolder sessionHolder;
    /**
     * Given only to the ProfileFactory whose wrapped provider is shared by the session data
     * provider and the UI scheduler.
     */
    public final ContextHolder dataHolder;
    /**
     * Built from appArgs by AppArgsProvider and passed into most factories, so a change to how the
     * args are read reaches nearly every provider.
     */
    public final Provider clockProvider;
    public final Provider requestProvider;
    public final Provider argsCallbackProvider;
    public final Provider rendererProvider;
    public final Provider scopeProvider;
    public final Provider dataStoreProvider;
    public final Provider browserProvider;
    public final Provider browserConsentProvider;
    public final Provider adServiceProvider;
    public final Provider adServiceConsentProvider;
    public final Provider limitProvider;
    public final Provider networkProvider;
    public final Provider networkServiceProvider;
    public final Provider requestLoaderProvider;
    public final Provider rendererWrapProvider;
    public final Provider adUnitsProvider;
    public final Provider adapterListProvider;
    public final Provider filterListProvider;
    public final Provider listenerProvider;
    public final Provider adUnitCallbackProvider;
    public final Provider holderProvider;
    public final Provider holderSetProvider;
    public final Provider scopedLimitProvider;
    public final Provider filterProvider;
    public final Provider loaderListProvider;
    public final Provider combinedConsentProvider;
    public final Provider sessionManagerProvider;
    public final Provider uiSchedulerProvider;
    /**
     * Last provider built, combining eleven of the fields above; it relies on all of them being
     * assigned first.
     */
    public final Provider componentsProvider;

    public AppComponent2(ComponentModule appModule, AdServiceComponent moduleParams, AppArgs appArgs, ScopeHolder scopeHolder) {
        super(1);
        this.appModule = appModule;
        this.moduleParams = moduleParams;
        this.listenerHolder = new ContextHolder();
        this.contextHolder = new ContextHolder();
        this.appArgs = appArgs;
        this.scopeHolder = scopeHolder;
        this.sessionHolder = new ContextHolder();
        this.dataHolder = new ContextHolder();
        // Must be assigned first, because the pipeline factory on the next line and most later
        // factories read this field.
        this.clockProvider = new AppArgsProvider(appArgs);
        Provider requestFactory = new PipelineFactory(moduleParams.contextProvider, this.clockProvider, appModule.requestSourceProvider, 16);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // Leaves a provider that is already a ScopedProvider as it is and wraps anything else in a
        // new ScopedProvider. The same test repeats for nearly every provider below, so no
        // provider is wrapped twice.
        this.requestProvider = !(requestFactory instanceof ScopedProvider) ? new ScopedProvider(requestFactory) : requestFactory;
        // Built on the wrapped request provider rather than the raw factory, so every read goes
        // through the wrapper.
        Provider requestListener = new ListenerProvider(this.listenerHolder, this.requestProvider, 1);
        if (!(requestListener instanceof ScopedProvider)) {
            requestListener = new ScopedProvider(requestListener);
        }
        // The wrapped callback source is passed to both the loader pipeline and the renderer, so
        // both receive the same instance.
        CallbackFactory callbackFactory = new CallbackFactory(appModule.callbackSourceProvider, 11);
        Provider callbackSource;
        if ((Object) callbackFactory instanceof ScopedProvider) {
            callbackSource = callbackFactory;
        } else {
            callbackSource = new ScopedProvider(callbackFactory);
        }
        Provider argsCallback = new CallbackFactory(this.clockProvider, 12);
        this.argsCallbackProvider = !(argsCallback instanceof ScopedProvider) ? new ScopedProvider(argsCallback) : argsCallback;
        // Reads argsCallbackProvider, which is why that field is assigned on the line before.
        Provider loader = new LoaderFactory(this.clockProvider, appModule.loaderConfigProvider, this.argsCallbackProvider, moduleParams.loaderSettingsProvider, 1);
        if (!(loader instanceof ScopedProvider)) {
            loader = new ScopedProvider(loader);
        }
        // The wrapped loader is shared by this consent factory and by the loader pipeline that
        // follows.
        ConsentFactory loaderConsentFactory = new ConsentFactory(moduleParams.environmentProvider, loader, 4);
        Provider loaderConsent = (Object) loaderConsentFactory instanceof ScopedProvider ? loaderConsentFactory : new ScopedProvider(loaderConsentFactory);
        ConstantProvider staticInstance = app.ads.base.StaticProviders.INSTANCE;
        PipelineFactory loaderPipelineFactory = new PipelineFactory(loader, callbackSource, staticInstance, 2);
        Provider loaderPipeline = (Object) loaderPipelineFactory instanceof ScopedProvider ? loaderPipelineFactory : new ScopedProvider(loaderPipelineFactory);
        // Combines the callback source, loader consent, state, loader pipeline and renderer
        // config. The wrapped result is reused by four separate PipelineFactory providers below
        // and by the UI scheduler.
        Provider renderer = new RendererFactory(callbackSource, loaderConsent, appModule.stateProvider, loaderPipeline, appModule.rendererConfigProvider, 1);
        this.rendererProvider = !(renderer instanceof ScopedProvider) ? new ScopedProvider(renderer) : renderer;
        ConstantProvider sharedInstance = app.ads.base.SharedProviders.INSTANCE;
        Provider rendererPipelineFactory = new PipelineFactory(this.rendererProvider, sharedInstance, this.argsCallbackProvider, 4);
        Provider rendererPipeline = !(rendererPipelineFactory instanceof ScopedProvider) ? new ScopedProvider(rendererPipelineFactory) : rendererPipelineFactory;
        // Assigned without the ScopedProvider test. It is passed to the wrapper here, to the ad
        // service factory and to the scoped renderer factory.
        this.scopeProvider = new ScopeProvider(scopeHolder);
        ScopeWrapper scopeWrapper = new ScopeWrapper(this.scopeProvider);
        AdapterFactory adapterFactory = new AdapterFactory(this.contextHolder, scopeWrapper, 4);
        int initialSize = ListProvider.INITIAL_SIZE;
        // Each list pair is sized to the entries added: two items (request listener, adapter
        // factory) and three sets (two listener sources and the renderer pipeline). The adds are
        // interleaved, but each list keeps its own add order, and that order is what ListProvider
        // receives.
        ArrayList dataStoreItems = new ArrayList<>(2);
        ArrayList dataStoreSets = new ArrayList<>(3);
        dataStoreSets.add(moduleParams.dataStoreListeners);
        dataStoreSets.add(moduleParams.dataStoreExtraListeners);
        dataStoreItems.add(requestListener);
        dataStoreSets.add(rendererPipeline);
        dataStoreItems.add(adapterFactory);
        ListProvider dataStoreList = new ListProvider(dataStoreItems, dataStoreSets);
        // Besides getDataStore and createAppGraph, this provider is wrapped in two HolderFactory
        // layers further down for the consent list.
        Provider dataStore = new CallbackFactory(dataStoreList, 19);
        this.dataStoreProvider = !(dataStore instanceof ScopedProvider) ? new ScopedProvider(dataStore) : dataStore;
        // A single shared DefaultProviders instance, wrapped once. It feeds seven ConsentFactory
        // providers paired with the state provider, and it is read directly in createAppGraph.
        Provider browser = app.ads.defaults.DefaultProviders.INSTANCE;
        this.browserProvider = !(browser instanceof ScopedProvider) ? new ScopedProvider(browser) : browser;
        Provider browserConsent = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 15);
        this.browserConsentProvider = !(browserConsent instanceof ScopedProvider) ? new ScopedProvider(browserConsent) : browserConsent;
        // Both read appArgs. The id goes to the ad service, limit and network factories; the name
        // goes only to the ad request input factory.
        AppIdProvider appIdProvider = new AppIdProvider(appArgs);
        AppNameProvider appNameProvider = new AppNameProvider(appArgs);
        RendererFactory adRequestInputFactory = new RendererFactory(this.appModule.adRequestInputProvider, this.appModule.adRequestExtraProvider, this.clockProvider, appNameProvider, this.moduleParams.platformProvider, 13);
        Provider adRequestInput = (Object) adRequestInputFactory instanceof ScopedProvider ? adRequestInputFactory : new ScopedProvider(adRequestInputFactory);
        ExecutorProvider executorProvider = new ExecutorProvider(scopeHolder, 1);
        // Takes fourteen inputs, including the wrapped ad request input, an executor from the
        // scope holder and the scope provider, so all of them must exist before this line.
        Provider adService = new AdRequestFactory(this.moduleParams.environmentProvider, sharedInstance, this.appModule.stateProvider, this.appModule.loaderHintProvider, appIdProvider, this.clockProvider, this.moduleParams.adRequestSettingsProvider, adRequestInput, executorProvider, this.scopeProvider, this.appModule.adRequestOptionsProvider, this.moduleParams.adRequestExtrasProvider, this.appModule.adRequestTargetProvider, this.moduleParams.platformProvider);
        // Shared by five ConsentFactory providers, each paired with the shared instance and built
        // with a different trailing number.
        this.adServiceProvider = !(adService instanceof ScopedProvider) ? new ScopedProvider(adService) : adService;
        // Assigned directly, without the ScopedProvider test used for most other fields.
        this.adServiceConsentProvider = new ConsentFactory(this.adServiceProvider, sharedInstance, 10);
        Provider limit = new LimitFactory(this.moduleParams.environmentProvider, this.appModule.limitSourceProvider, this.appModule.limitConfigProvider, appIdProvider, this.clockProvider, this.appModule.adRequestInputProvider, 2);
        this.limitProvider = !(limit instanceof ScopedProvider) ? new ScopedProvider(limit) : limit;
        Provider network = new NetworkFactory(this.moduleParams.environmentProvider, this.appModule.limitSourceProvider, appIdProvider, this.clockProvider, this.appModule.adRequestInputProvider, this.appModule.networkConfigProvider, this.moduleParams.networkSettingsProvider, 2);
        this.networkProvider = !(network instanceof ScopedProvider) ? new ScopedProvider(network) : network;
        // Combines the wrapped limit and network providers. The same three inputs go to
        // PipelineFactory three more times with other numbers, giving four separate providers.
        // They land in the network service, adapter, scoped limit and loader lists.
        Provider networkLimitFactory = new PipelineFactory(this.limitProvider, sharedInstance, this.networkProvider, 14);
        Provider networkLimit = !(networkLimitFactory instanceof ScopedProvider) ? new ScopedProvider(networkLimitFactory) : networkLimitFactory;
        Provider browserStateFactory = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 17);
        Provider browserState = !(browserStateFactory instanceof ScopedProvider) ? new ScopedProvider(browserStateFactory) : browserStateFactory;
        Provider browserSetSourceFactory = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 20);
        Provider browserSetSource = !(browserSetSourceFactory instanceof ScopedProvider) ? new ScopedProvider(browserSetSourceFactory) : browserSetSourceFactory;
        // One item, the wrapped browser set source, and one set, the browser listeners.
        ArrayList browserItems = new ArrayList<>(1);
        ArrayList browserSets = new ArrayList<>(1);
        browserSets.add(this.moduleParams.browserListeners);
        browserItems.add(browserSetSource);
        ListProvider browserList = new ListProvider(browserItems, browserSets);
        // The browser list passes through two consent layers: first with the clock, then the
        // wrapped result with the shared instance. Only the outer, unwrapped layer joins the
        // network service items.
        Provider browserListConsentFactory = new ConsentFactory(browserList, this.clockProvider, 22);
        Provider browserListConsent = !(browserListConsentFactory instanceof ScopedProvider) ? new ScopedProvider(browserListConsentFactory) : browserListConsentFactory;
        ConsentFactory browserListCallback = new ConsentFactory(browserListConsent, sharedInstance, 5);
        ConsentFactory adServiceCallback = new ConsentFactory(this.adServiceProvider, sharedInstance, 12);
        Provider rendererSetFactory = new PipelineFactory(this.rendererProvider, sharedInstance, this.argsCallbackProvider, 3);
        Provider rendererSet = !(rendererSetFactory instanceof ScopedProvider) ? new ScopedProvider(rendererSetFactory) : rendererSetFactory;
        // Sized for the six items and three sets added below: two module listeners plus four built
        // providers, and two module sets plus the renderer set.
        ArrayList networkServiceItems = new ArrayList<>(6);
        ArrayList networkServiceSets = new ArrayList<>(3);
        networkServiceItems.add(this.moduleParams.networkServiceListener);
        networkServiceItems.add(this.moduleParams.networkServiceMonitor);
        networkServiceSets.add(this.moduleParams.networkServiceListeners);
        networkServiceSets.add(this.moduleParams.networkServiceMonitors);
        networkServiceItems.add(networkLimit);
        networkServiceItems.add(browserState);
        networkServiceItems.add(browserListCallback);
        networkServiceItems.add(adServiceCallback);
        networkServiceSets.add(rendererSet);
        ListProvider networkServiceList = new ListProvider(networkServiceItems, networkServiceSets);
        // Returned by getNetworkService and consumed by the request loader on the following lines,
        // so it must be built before them.
        CallbackFactory networkServiceFactory = new CallbackFactory(networkServiceList, 18);
        this.networkServiceProvider = (Object) networkServiceFactory instanceof ScopedProvider ? networkServiceFactory : new ScopedProvider(networkServiceFactory);
        Provider requestLoader = new LoaderFactory(this.networkServiceProvider, this.clockProvider, this.appModule.loaderHintProvider, sharedInstance, 5);
        this.requestLoaderProvider = !(requestLoader instanceof ScopedProvider) ? new ScopedProvider(requestLoader) : requestLoader;
        // requestLoaderProvider is reused by three ScopeFactory providers (here, the scoped limit
        // list and the loader list). createAppGraph also uses it to look up loader listeners.
        ScopeFactory requestLoaderScope = new ScopeFactory(scopeHolder, this.requestLoaderProvider, 7);
        PrefsProvider prefsProvider = new PrefsProvider(scopeHolder, this.moduleParams.environmentProvider, this.moduleParams.storageProvider);
        ClockFactory clockFactory = new ClockFactory(scopeHolder);
        // Built from prefs, environment, renderer host, a clock from the scope holder and renderer
        // settings. It is used by the session factory next and by createAppGraph through
        // ScopeModule.fromRenderer.
        RendererFactory rendererWrapFactory = new RendererFactory(prefsProvider, this.moduleParams.environmentProvider, this.appModule.rendererHostProvider, clockFactory, this.moduleParams.rendererSettingsProvider, 3);
        this.rendererWrapProvider = (Object) rendererWrapFactory instanceof ScopedProvider ? rendererWrapFactory : new ScopedProvider(rendererWrapFactory);
        SessionFactory rendererSession = new SessionFactory(scopeHolder, this.rendererWrapProvider, sharedInstance, 2);
        // Five items (two module entries, browser consent, ad service consent, renderer session)
        // and three sets (two module sets and the request loader scope).
        ArrayList adUnitItems = new ArrayList<>(5);
        ArrayList adUnitSets = new ArrayList<>(3);
        adUnitItems.add(this.moduleParams.adUnitListener);
        adUnitSets.add(this.moduleParams.adUnitListeners);
        adUnitSets.add(this.moduleParams.adUnitMonitors);
        adUnitItems.add(this.moduleParams.adUnitMonitor);
        adUnitItems.add(this.browserConsentProvider);
        adUnitItems.add(this.adServiceConsentProvider);
        adUnitSets.add(requestLoaderScope);
        adUnitItems.add(rendererSession);
        ListProvider adUnitList = new ListProvider(adUnitItems, adUnitSets);
        Provider adUnits = new CallbackFactory(adUnitList, 20);
        // The wrapped ad units provider feeds the ad unit callback, the mediator, the UI scheduler
        // and the components provider, all built later.
        this.adUnitsProvider = !(adUnits instanceof ScopedProvider) ? new ScopedProvider(adUnits) : adUnits;
        Provider adapterLimitFactory = new PipelineFactory(this.limitProvider, sharedInstance, this.networkProvider, 13);
        Provider adapterLimit = !(adapterLimitFactory instanceof ScopedProvider) ? new ScopedProvider(adapterLimitFactory) : adapterLimitFactory;
        Provider adapterBrowserFactory = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 14);
        Provider adapterBrowser = !(adapterBrowserFactory instanceof ScopedProvider) ? new ScopedProvider(adapterBrowserFactory) : adapterBrowserFactory;
        ConsentFactory adapterAdService = new ConsentFactory(this.adServiceProvider, sharedInstance, 9);
        // Five items (two module entries, adapter limit, adapter browser, adapter ad service) and
        // two module sets.
        ArrayList adapterItems = new ArrayList<>(5);
        ArrayList adapterSets = new ArrayList<>(2);
        adapterItems.add(this.moduleParams.adapterListener);
        adapterItems.add(this.moduleParams.adapterMonitor);
        adapterSets.add(this.moduleParams.adapterListeners);
        adapterSets.add(this.moduleParams.adapterMonitors);
        adapterItems.add(adapterLimit);
        adapterItems.add(adapterBrowser);
        adapterItems.add(adapterAdService);
        ListProvider adapterList = new ListProvider(adapterItems, adapterSets);
        Provider adapters = new CallbackFactory(adapterList, 17);
        this.adapterListProvider = !(adapters instanceof ScopedProvider) ? new ScopedProvider(adapters) : adapters;
        // The wrapped extra provider is wrapped again with the shared instance and becomes the
        // only item of the holder list below.
        Provider requestExtraFactory = new ConsentFactory(this.clockProvider, this.appModule.adRequestExtraProvider, 23);
        Provider requestExtra = !(requestExtraFactory instanceof ScopedProvider) ? new ScopedProvider(requestExtraFactory) : requestExtraFactory;
        ConsentFactory requestExtraCallback = new ConsentFactory(requestExtra, sharedInstance, 8);
        ArrayList holderItems = new ArrayList<>(1);
        ArrayList holderSets = new ArrayList<>(1);
        holderSets.add(this.moduleParams.holderListeners);
        holderItems.add(requestExtraCallback);
        ListProvider holderList = new ListProvider(holderItems, holderSets);
        // Built and checked, but the result is never kept.
        if ((Object) new HolderFactory(holderList, 1) instanceof ScopedProvider) {}
        Provider filterBrowserFactory = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 21);
        Provider filterBrowser = !(filterBrowserFactory instanceof ScopedProvider) ? new ScopedProvider(filterBrowserFactory) : filterBrowserFactory;
        ArrayList filterItems = new ArrayList<>(1);
        ArrayList filterSets = new ArrayList<>(1);
        filterSets.add(this.moduleParams.filterListeners);
        filterItems.add(filterBrowser);
        ListProvider filterList = new ListProvider(filterItems, filterSets);
        // The wrapped filter list provider is read by the UI scheduler and the components
        // provider.
        Provider filters = new HolderFactory(filterList, 0);
        this.filterListProvider = !(filters instanceof ScopedProvider) ? new ScopedProvider(filters) : filters;
        // Same holder and request provider as the first ListenerProvider but a different trailing
        // number, giving a separate provider that joins the event items.
        ListenerProvider eventRequestFactory = new ListenerProvider(this.listenerHolder, this.requestProvider, 2);
        Object eventRequest = (Object) eventRequestFactory instanceof ScopedProvider ? eventRequestFactory : new ScopedProvider(eventRequestFactory);
        ConsentFactory eventAdService = new ConsentFactory(this.adServiceProvider, sharedInstance, 13);
        // Wrapped once and shared by two ScopeFactory providers, one in the event list and one in
        // the holder list, so both get the same instance.
        Provider scopedRenderer = new RendererFactory(this.moduleParams.environmentProvider, this.scopeProvider, this.clockProvider, this.appModule.loaderConfigProvider, this.moduleParams.rendererSettingsProvider, 2);
        if (!(scopedRenderer instanceof ScopedProvider)) {
            scopedRenderer = new ScopedProvider(scopedRenderer);
        }
        ScopeFactory eventRendererScope = new ScopeFactory(scopeHolder, scopedRenderer, 4);
        // Uses the scope holder and the storage provider. The later ProfileFactory uses the data
        // holder and the profile config instead.
        ProfileFactory eventProfile = new ProfileFactory(scopeHolder, this.moduleParams.contextProvider, this.appModule.loaderConfigProvider, this.clockProvider, this.moduleParams.storageProvider, 3);
        // Eight items (four module entries and four built providers) and three module sets.
        ArrayList eventItems = new ArrayList<>(8);
        ArrayList eventSets = new ArrayList<>(3);
        eventItems.add(this.moduleParams.eventListener);
        eventItems.add(this.moduleParams.eventMonitor);
        eventItems.add(this.moduleParams.eventObserver);
        eventSets.add(this.moduleParams.eventListeners);
        eventSets.add(this.moduleParams.eventMonitors);
        eventSets.add(this.moduleParams.eventObservers);
        eventItems.add(this.moduleParams.eventHandler);
        eventItems.add(eventRequest);
        eventItems.add(eventAdService);
        eventItems.add(eventRendererScope);
        eventItems.add(eventProfile);
        ListProvider eventList = new ListProvider(eventItems, eventSets);
        Provider events = new CallbackFactory(eventList, 21);
        this.listenerProvider = !(events instanceof ScopedProvider) ? new ScopedProvider(events) : events;
        // Built on adUnitsProvider, so it follows that field's assignment. createAppGraph returns
        // the wrapped callback in the graph.
        Provider adUnitCallback = new CallbackFactory(this.adUnitsProvider, 15);
        this.adUnitCallbackProvider = !(adUnitCallback instanceof ScopedProvider) ? new ScopedProvider(adUnitCallback) : adUnitCallback;
        // Connects the listener holder to the ad unit callback; the result is the first item of
        // the holder provider list.
        ListenerProvider holderListener = new ListenerProvider(this.listenerHolder, this.adUnitCallbackProvider, 0);
        Provider holderBrowserFactory = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 19);
        Provider holderBrowser = !(holderBrowserFactory instanceof ScopedProvider) ? new ScopedProvider(holderBrowserFactory) : holderBrowserFactory;
        Provider holderRendererFactory = new PipelineFactory(this.rendererProvider, sharedInstance, this.argsCallbackProvider, 6);
        Provider holderRenderer = !(holderRendererFactory instanceof ScopedProvider) ? new ScopedProvider(holderRendererFactory) : holderRendererFactory;
        ScopeFactory holderRendererScope = new ScopeFactory(scopeHolder, scopedRenderer, 5);
        // Three items (holder listener, holder browser, holder renderer scope) and two sets (the
        // module holder set listeners and the holder renderer pipeline).
        ArrayList holderProviderItems = new ArrayList<>(3);
        ArrayList holderProviderSets = new ArrayList<>(2);
        holderProviderSets.add(this.moduleParams.holderSetListeners);
        holderProviderItems.add(holderListener);
        holderProviderItems.add(holderBrowser);
        holderProviderSets.add(holderRenderer);
        holderProviderItems.add(holderRendererScope);
        ListProvider holderProviderList = new ListProvider(holderProviderItems, holderProviderSets);
        Provider holder = new CallbackFactory(holderProviderList, 24);
        this.holderProvider = !(holder instanceof ScopedProvider) ? new ScopedProvider(holder) : holder;
        // No single items; the only source is the module's holder sets.
        List holderSetItems = Collections.emptyList();
        ArrayList holderSetSets = new ArrayList<>(1);
        holderSetSets.add(this.moduleParams.holderSets);
        ListProvider holderSetList = new ListProvider(holderSetItems, holderSetSets);
        Provider holderSet = new HolderFactory(holderSetList, 3);
        this.holderSetProvider = !(holderSet instanceof ScopedProvider) ? new ScopedProvider(holderSet) : holderSet;
        Provider scopedLimitPipelineFactory = new PipelineFactory(this.limitProvider, sharedInstance, this.networkProvider, 12);
        Provider scopedLimitPipeline = !(scopedLimitPipelineFactory instanceof ScopedProvider) ? new ScopedProvider(scopedLimitPipelineFactory) : scopedLimitPipelineFactory;
        // One item (the scoped limit pipeline) and one set (a scope over the request loader),
        // combined by CallbackFactory below.
        ScopeFactory scopedLimitLoader = new ScopeFactory(scopeHolder, this.requestLoaderProvider, 3);
        ArrayList scopedLimitItems = new ArrayList<>(1);
        ArrayList scopedLimitSets = new ArrayList<>(1);
        scopedLimitItems.add(scopedLimitPipeline);
        scopedLimitSets.add(scopedLimitLoader);
        ListProvider scopedLimitList = new ListProvider(scopedLimitItems, scopedLimitSets);
        Provider scopedLimit = new CallbackFactory(scopedLimitList, 26);
        this.scopedLimitProvider = !(scopedLimit instanceof ScopedProvider) ? new ScopedProvider(scopedLimit) : scopedLimit;
        Provider loaderBrowserFactory = new ConsentFactory(this.browserProvider, this.appModule.stateProvider, 16);
        Provider loaderBrowser = !(loaderBrowserFactory instanceof ScopedProvider) ? new ScopedProvider(loaderBrowserFactory) : loaderBrowserFactory;
        ConsentFactory loaderAdService = new ConsentFactory(this.adServiceProvider, sharedInstance, 11);
        ScopeFactory loaderRequestScope = new ScopeFactory(scopeHolder, this.requestLoaderProvider, 0);
        // Wrapped once and shared by two ScopeFactory providers (loader list and consent list).
        // createAppGraph also reads it through ScopeModule.fromFilter.
        Provider filter = new FilterProvider(this.moduleParams.environmentProvider, this.moduleParams.platformProvider, 23);
        this.filterProvider = !(filter instanceof ScopedProvider) ? new ScopedProvider(filter) : filter;
        ScopeFactory loaderFilterScope = new ScopeFactory(scopeHolder, this.filterProvider, 1);
        // Three items (loader browser, loader ad service, filter scope) and two sets (the module
        // loader listeners and the request loader scope).
        ArrayList loaderItems = new ArrayList<>(3);
        ArrayList loaderSets = new ArrayList<>(2);
        loaderSets.add(this.moduleParams.loaderListeners);
        loaderItems.add(loaderBrowser);
        loaderItems.add(loaderAdService);
        loaderSets.add(loaderRequestScope);
        loaderItems.add(loaderFilterScope);
        ListProvider loaderList = new ListProvider(loaderItems, loaderSets);
        // The loader list goes into LoaderFactory through a ListWrapper, while the limit list
        // built next is passed as it is.
        ListWrapper loaderListWrapper = new ListWrapper(loaderList);
        Provider loaderLimitFactory = new PipelineFactory(this.limitProvider, sharedInstance, this.networkProvider, 11);
        Provider loaderLimit = !(loaderLimitFactory instanceof ScopedProvider) ? new ScopedProvider(loaderLimitFactory) : loaderLimitFactory;
        ArrayList loaderLimitItems = new ArrayList<>(1);
        // The limit list has one item and an empty set list.
        List loaderLimitSets = Collections.emptyList();
        loaderLimitItems.add(loaderLimit);
        ListProvider loaderLimitList = new ListProvider(loaderLimitItems, loaderLimitSets);
        Provider loaders = new LoaderFactory(loaderListWrapper, loaderLimitList, sharedInstance, this.appModule.loaderHintProvider, 6);
        this.loaderListProvider = !(loaders instanceof ScopedProvider) ? new ScopedProvider(loaders) : loaders;
        // The data store provider is wrapped by two HolderFactory layers; only the outer,
        // unwrapped one goes into the consent sets.
        Provider dataStoreHolderFactory = new HolderFactory(this.dataStoreProvider, 6);
        Provider dataStoreHolder = !(dataStoreHolderFactory instanceof ScopedProvider) ? new ScopedProvider(dataStoreHolderFactory) : dataStoreHolderFactory;
        HolderFactory dataStoreHolderSet = new HolderFactory(dataStoreHolder, 4);
        ScopeFactory filterScope = new ScopeFactory(scopeHolder, this.filterProvider, 2);
        ArrayList consentItems = new ArrayList<>(1);
        ArrayList consentSets = new ArrayList<>(1);
        consentSets.add(dataStoreHolderSet);
        consentItems.add(filterScope);
        ListProvider consentList = new ListProvider(consentItems, consentSets);
        Provider consentSourceFactory = new CallbackFactory(consentList, 29);
        Provider consentSource = !(consentSourceFactory instanceof ScopedProvider) ? new ScopedProvider(consentSourceFactory) : consentSourceFactory;
        // Joins holderProvider and the consent source, so both must be assigned before this line.
        Provider combinedConsent = new ConsentFactory(this.holderProvider, consentSource, 24);
        this.combinedConsentProvider = !(combinedConsent instanceof ScopedProvider) ? new ScopedProvider(combinedConsent) : combinedConsent;
        // Wrapped mediator over the ad units and the clock. It is scoped through the scope holder
        // and becomes the only item of the session list, which has empty sets.
        Provider mediatorFactory = new MediatorFactory(this.adUnitsProvider, this.clockProvider, 3);
        Provider mediator = !(mediatorFactory instanceof ScopedProvider) ? new ScopedProvider(mediatorFactory) : mediatorFactory;
        ScopeFactory mediatorScope = new ScopeFactory(scopeHolder, mediator, 6);
        ArrayList sessionItems = new ArrayList<>(1);
        List sessionSets = Collections.emptyList();
        sessionItems.add(mediatorScope);
        ListProvider sessionList = new ListProvider(sessionItems, sessionSets);
        HolderFactory sessionManagerFactory = new HolderFactory(sessionList, 2);
        // Returned by getSessionManager and passed to the components provider.
        this.sessionManagerProvider = (Object) sessionManagerFactory instanceof ScopedProvider ? sessionManagerFactory : new ScopedProvider(sessionManagerFactory);
        Provider pipelineSetFactory = new PipelineFactory(this.rendererProvider, sharedInstance, this.argsCallbackProvider, 5);
        Provider pipelineSet = !(pipelineSetFactory instanceof ScopedProvider) ? new ScopedProvider(pipelineSetFactory) : pipelineSetFactory;
        // No single items; two sets, the module pipeline listeners and the wrapped renderer
        // pipeline.
        List pipelineItems = Collections.emptyList();
        ArrayList pipelineSets = new ArrayList<>(2);
        pipelineSets.add(this.moduleParams.pipelineListeners);
        pipelineSets.add(pipelineSet);
        ListProvider pipelineList = new ListProvider(pipelineItems, pipelineSets);
        PipelineFactory contextPipelineFactory = new PipelineFactory(this.moduleParams.contextProvider, pipelineList, this.clockProvider, 17);
        Provider contextPipeline = (Object) contextPipelineFactory instanceof ScopedProvider ? contextPipelineFactory : new ScopedProvider(contextPipelineFactory);
        // The wrapped profile is shared by the session data factory and the UI scheduler, so both
        // see the same instance.
        ProfileFactory dataProfileFactory = new ProfileFactory(this.dataHolder, this.moduleParams.contextProvider, this.appModule.loaderConfigProvider, this.clockProvider, this.appModule.profileConfigProvider, 1);
        Provider dataProfile;
        if ((Object) dataProfileFactory instanceof ScopedProvider) {
            dataProfile = dataProfileFactory;
        } else {
            dataProfile = new ScopedProvider(dataProfileFactory);
        }
        SessionFactory sessionDataFactory = new SessionFactory(this.sessionHolder, this.moduleParams.contextProvider, dataProfile, 1);
        Provider sessionData = (Object) sessionDataFactory instanceof ScopedProvider ? sessionDataFactory : new ScopedProvider(sessionDataFactory);
        // A scope over the state provider is the only item; the only set is the module state
        // listeners.
        ScopeFactory stateScope = new ScopeFactory(scopeHolder, this.appModule.stateProvider, 8);
        ArrayList stateItems = new ArrayList<>(1);
        ArrayList stateSets = new ArrayList<>(1);
        stateSets.add(this.moduleParams.stateListeners);
        stateItems.add(stateScope);
        ListProvider stateList = new ListProvider(stateItems, stateSets);
        CallbackFactory stateCallbackFactory = new CallbackFactory(stateList, 25);
        Provider stateCallback = (Object) stateCallbackFactory instanceof ScopedProvider ? stateCallbackFactory : new ScopedProvider(stateCallbackFactory);
        // Takes seventeen providers, mixing fields, module sources and the locally built context
        // pipeline, session data, profile and state callback. That is why it is built near the
        // end.
        Provider uiScheduler = new AdUnitFactory(this.adapterListProvider, this.adUnitsProvider, this.moduleParams.sessionTrackerProvider, this.holderProvider, this.moduleParams.componentConfigProvider, this.appModule.stateProvider, contextPipeline, this.rendererProvider, sessionData, dataProfile, this.appModule.adRequestOptionsProvider, stateCallback, this.appModule.adRequestInputProvider, this.appModule.adRequestExtraProvider, this.appModule.limitConfigProvider, this.appModule.networkConfigProvider, this.filterListProvider);
        this.uiSchedulerProvider = !(uiScheduler instanceof ScopedProvider) ? new ScopedProvider(uiScheduler) : uiScheduler;
        Provider components = new ComponentsFactory(this.adapterListProvider, this.filterListProvider, this.networkServiceProvider, this.adUnitsProvider, this.listenerProvider, this.loaderListProvider, this.moduleParams.componentConfigProvider, this.holderSetProvider, this.holderProvider, this.sessionManagerProvider, this.scopedLimitProvider);
        this.componentsProvider = !(components instanceof ScopedProvider) ? new ScopedProvider(components) : components;
    }

    /**
     * Casts whatever the provider yields; a different type would raise ClassCastException here.
     */
    public final NetworkService getNetworkService() {
        return (NetworkService) this.networkServiceProvider.get();
    }

    public final DataStore getDataStore() {
        return (DataStore) this.dataStoreProvider.get();
    }

    public final SessionManager getSessionManager() {
        return (SessionManager) this.sessionManagerProvider.get();
    }

    /**
     * Reads arguments and providers step by step, builds a service bundle, a listener set and a
     * scope listener set, and returns them in a new AppGraph. Each call takes a fresh args
     * snapshot and builds new bundle and set objects.
     */
    public final AppGraph createAppGraph() {
        // requireNonNull throws NullPointerException with this message when the value is null.
        // Because eventSource and configuration are checked first, a null there fails before any
        // provider is read.
        EventSource eventSource = (EventSource) this.appArgs.eventSource;
        Objects.requireNonNull(eventSource, "Cannot return null from a non-@Nullable @Provides method");
        Configuration configuration = (Configuration) this.appArgs.configuration;
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        DataStore dataStore = (DataStore) this.dataStoreProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerProvider.get();
        Options options = this.moduleParams.core.options;
        // Same configuration field read again and checked again, this time for the request
        // context.
        Configuration requestConfiguration = (Configuration) this.appArgs.configuration;
        Objects.requireNonNull(requestConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        String appIdentifier = (String) this.appArgs.appIdentifier;
        RequestSettings requestSettings = (RequestSettings) this.moduleParams.requestSettingsProvider.get();
        // Snapshot taken during this call, so each created graph carries the args as they were
        // then.
        ArgsSnapshot snapshot = this.appArgs.snapshot();
        RequestContext requestContext = new RequestContext(requestConfiguration, appIdentifier, requestSettings, snapshot);
        BrowserState browserState = (BrowserState) this.browserProvider.get();
        int initialSize = FixedSet.INITIAL_SIZE;
        // Collects every core listener, then one StateListener built from the state repository and
        // the default report sink, into a FixedSet wrapped in a ListenerSet.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(2);
        listenerBuilder.addAll(this.moduleParams.core.listeners);
        StateRepository stateRepository = (StateRepository) this.moduleParams.stateRepositoryProvider.get();
        ReportSink reportSink = ReportSinks.DEFAULT;
        // The default sink is checked before it is handed to the StateListener.
        Objects.requireNonNull(reportSink, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new StateListener(stateRepository, reportSink));
        FixedSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        // Bundles the event source, configuration, data store, listener registry, options, request
        // context, browser state and listener set in this order.
        app.ads.core.ServiceBundle serviceBundle = new app.ads.core.ServiceBundle(eventSource, configuration, dataStore, listenerRegistry, options, requestContext, browserState, listenerSet);
        Context context = (Context) this.moduleParams.contextProvider.get();
        ScopeModule scopeModule = this.scopeHolder;
        ScopeContext scopeContext = (ScopeContext) scopeModule.context;
        ScopeRunner scopeRunner = (ScopeRunner) scopeModule.runner;
        // The runner is checked for null before it goes into the graph.
        Objects.requireNonNull(scopeRunner, "Cannot return null from a non-@Nullable @Provides method");
        // Holds the loader listeners for the current request loader, then one entry from the
        // renderer handle and one from the filter.
        FixedSetBuilder scopeBuilder = new FixedSetBuilder(3);
        // Asks the scope holder for the listener set of the loader from requestLoaderProvider; a
        // null set throws before anything is added.
        Set loaderListeners = this.scopeHolder.listenersFor((RequestLoader) this.requestLoaderProvider.get());
        Objects.requireNonNull(loaderListeners, "Cannot return null from a non-@Nullable @Provides method");
        scopeBuilder.addAll(loaderListeners);
        scopeBuilder.add(ScopeModule.fromRenderer((RendererHandle) this.rendererWrapProvider.get()));
        scopeBuilder.add(ScopeModule.fromFilter((AdFilter) this.filterProvider.get()));
        FixedSet scopeListeners = scopeBuilder.build();
        ScopeListenerSet scopeListenerSet = new ScopeListenerSet(scopeListeners);
        // The remaining graph parts come straight from the loader list, session tracker, ad unit
        // callback and app state reporter providers.
        LoaderList loaderList = (LoaderList) this.loaderListProvider.get();
        SessionTracker sessionTracker = (SessionTracker) this.moduleParams.sessionTrackerProvider.get();
        AdUnitCallback adUnitCallback = (AdUnitCallback) this.adUnitCallbackProvider.get();
        // Third separate read and null check of the same configuration field, this one for the
        // graph itself.
        Configuration graphConfiguration = (Configuration) this.appArgs.configuration;
        Objects.requireNonNull(graphConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        AppStateReporter appStateReporter = (AppStateReporter) this.appModule.appStateReporterProvider.get();
        // Puts the service bundle, context, scope pieces, loader list, tracker, callback,
        // configuration and reporter into the returned graph.
        return new AppGraph(serviceBundle, context, scopeContext, scopeRunner, scopeListenerSet, loaderList, sessionTracker, adUnitCallback, graphConfiguration, appStateReporter);
    }

    /**
     * Returns the UI scheduler built from seventeen providers in the constructor, cast from the
     * provider's result.
     */
    public final UiScheduler getUiScheduler() {
        return (UiScheduler) this.uiSchedulerProvider.get();
    }
}
