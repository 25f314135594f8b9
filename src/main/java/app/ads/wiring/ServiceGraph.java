/*
 * Builds the ad component's whole dependency graph eagerly in one constructor and exposes a few
 * resolved entry points. Each public final field holds a DependencyProvider made from constructor
 * arguments, members of the ComponentModule, static INSTANCE factories and fields assigned earlier
 * in the constructor; many pass through a check that wraps them in ScopedProvider. Smaller
 * providers are grouped into ListProvider sets of individual and collection entries, or into
 * string- and enum-keyed maps, and these sets flow upward. The tracker set feeds MultiBuilder and
 * adInterface, which feed the engine and rewardPolicy, then the banner set, bannerPipeline,
 * rewardPipeline and finally the RetryFactory3 dispatcher stored as adPipelineRoot. The
 * SnapshotSource accessors call get on three of these providers or read the two context objects,
 * and no state beyond the final fields is kept.
 */
package app.ads.wiring;

import configuration.ConfigConstantFactory;
import consent.ConsentBundle;
import core.BaseConstantFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import module.ScopeModule;
import platform.PlatformConstantFactory;
import runtime.RuntimeConstantFactory;
import settings.SettingsConstantFactory;
import shared.AdTagSource;
import shared.ComponentDefaultsFactory;
import shared.ContextDefaultsFactory;
import shared.MediationHandlerFactory;
import shared.NetworkSettingsFactory;
import shared.PrimaryHandlerFactory;
import shared.RendererSignalFactory;
import shared.ScreenStateFactory;
import shared.SecondaryHandlerFactory;
import shared.SharedDependencyFactory;
import shared.SignalsFactory;
import shared.Sizing;
import shared.TestModeFactory;
import support.SupportConstantFactory;

/**
 * Wires the providers of the ad component graph.
 */
@SuppressWarnings({"all"})
public final class ServiceGraph implements SnapshotSource {

    // Field initializers run before the constructor body, so self already refers to this graph
    // when the app-open wiring further down passes it to ProviderHelper.of.
    public final ServiceGraph self = this;

    // The constructor passes many members of config, such as appContext, timeSource, sdkSettings,
    // requestQueue and backgroundExecutor, straight into the factories as inputs.
    public final ComponentModule config;
    // Holds the ClockModule argument named clock; getClockInfo passes it to
    // ClockFactory.provideClockInfo, and appLifecycle wraps the same module.
    public final ClockModule context;
    // Holds the AppContext argument named scope, the same object that ProfileFactory, the banner
    // AdapterFactory and every LifecycleFactory receive; getContextOptions reads its
    // contextOptions directly.
    public final AppContext clock;

    // Every provider field is final and assigned once in the constructor. Java's
    // definite-assignment rule rejects reading a blank final field, even as this.name, before it
    // is set, so each field's wiring must stay below the wiring of every field it reads.
    public final DependencyProvider requestFactory;
    public final DependencyProvider appLifecycle;
    public final DependencyProvider eventBus;
    public final DependencyProvider sessionStore;
    public final DependencyProvider networkSettings;
    public final DependencyProvider timeoutPolicy;
    public final DependencyProvider adLoader;
    public final DependencyProvider consentManager;
    public final DependencyProvider adTagFactory;
    public final DependencyProvider adRequestBuilder;
    public final DependencyProvider signalProvider;
    public final DependencyProvider mediationRouter;
    public final DependencyProvider deviceInfo;
    public final DependencyProvider screenState;
    public final DependencyProvider adPipeline;
    public final DependencyProvider viewProvider;
    public final DependencyProvider cookieStore;
    public final DependencyProvider inspectorGate;
    public final DependencyProvider testModeFlag;
    public final DependencyProvider renderer;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider overlayFactory;
    public final DependencyProvider tokenProvider;
    public final DependencyProvider signalSource;
    public final DependencyProvider bannerSource;
    public final DependencyProvider fullscreenSource;
    public final DependencyProvider interstitialSource;
    public final DependencyProvider nativeSource;
    public final DependencyProvider rewardSource;
    public final DependencyProvider rewardListener;
    public final DependencyProvider bidSource;
    public final DependencyProvider bidCollector;
    public final DependencyProvider eventSink;
    public final DependencyProvider eventTracker;
    public final DependencyProvider metricsSink;
    public final DependencyProvider rendererFactory;
    public final DependencyProvider rendererHolder;
    public final DependencyProvider displayPolicy;
    public final DependencyProvider clickTracker;
    public final DependencyProvider contentSourceBase;
    public final DependencyProvider viewabilityTracker;
    public final DependencyProvider videoTracker;
    public final DependencyProvider loadTracker;
    public final DependencyProvider errorTracker;
    public final DependencyProvider timingTracker;
    public final DependencyProvider resultTracker;
    public final DependencyProvider stateTracker;
    public final DependencyProvider lifecycleTracker;
    public final DependencyProvider adEventTracker;
    public final DependencyProvider sessionTracker;
    public final DependencyProvider assetTracker;
    public final DependencyProvider cacheTracker;
    public final DependencyProvider policyTracker;
    public final DependencyProvider networkTracker;
    public final DependencyProvider placementTracker;
    public final DependencyProvider mediationTracker;
    public final DependencyProvider consentTracker;
    public final DependencyProvider privacyTracker;
    public final DependencyProvider mediationPipeline;
    public final DependencyProvider adFormatTracker;
    public final DependencyProvider debugTracker;
    public final DependencyProvider geoTracker;
    public final DependencyProvider adInterface;
    public final DependencyProvider rewardPolicy;
    public final DependencyProvider bannerPipeline;
    public final DependencyProvider fullscreenPipeline;
    public final DependencyProvider interstitialPipeline;
    public final DependencyProvider rewardPipeline;
    public final DependencyProvider nativePipeline;
    public final DependencyProvider emptyAdSource;
    public final DependencyProvider adapterRegistry;
    public final DependencyProvider networkRegistry;
    public final DependencyProvider videoSource;
    public final DependencyProvider videoPipeline;
    public final DependencyProvider adPipelineRoot;
    public final DependencyProvider overlayPipeline;
    public final DependencyProvider splashSource;
    public final DependencyProvider appOpenSource;
    public final DependencyProvider appOpenListener;
    public final DependencyProvider appOpenTracker;
    public final DependencyProvider appOpenPipeline;
    public final DependencyProvider outstreamSource;
    public final DependencyProvider inlineSource;
    public final DependencyProvider inlineTracker;
    public final DependencyProvider inlineSizeSource;
    public final DependencyProvider inlinePipeline;
    public final DependencyProvider popupSource;
    public final DependencyProvider popupListener;
    public final DependencyProvider popupTracker;
    public final DependencyProvider popupStateTracker;
    public final DependencyProvider popupEventTracker;
    public final DependencyProvider contentSource;
    public final DependencyProvider contentPipeline;
    public final DependencyProvider contentListener;
    public final DependencyProvider contentListenerFactory;
    public final DependencyProvider contentTracker;
    public final DependencyProvider contentStateTracker;
    public final DependencyProvider contentPolicy;
    public final DependencyProvider contentSourceAll;
    public final DependencyProvider contentEventTracker;
    public final DependencyProvider contentTimingTracker;
    public final DependencyProvider contentErrorTracker;
    public final DependencyProvider contentCacheSource;
    public final DependencyProvider contentResultTracker;
    public final DependencyProvider contentLoadTracker;

    // The three ScopeModule arguments split the work: storageScopeAdapter feeds requestFactory,
    // sessionStore and cookieStore, deviceScopeAdapter feeds every ScopeFactory, and scopeAdapter
    // feeds only overlayFactory. contextHolder feeds every LifecycleFactory2, and
    // adapterContextHolder feeds only the adapter around the limit factory.
    public ServiceGraph(ComponentModule config,
                 ContextHolder contextHolder, ScopeModule scopeAdapter,
                 ContextHolder adapterContextHolder, ScopeModule deviceScopeAdapter,
                 AppContext scope, ClockModule clock, ScopeModule storageScopeAdapter,
                 AdChainSource chainSource, VendorSource triggerSource,
                 DeviceSource deviceSource) {
        this.config = config;
        // Parameter names and field names cross here: the ClockModule goes into context and the
        // AppContext into clock. The accessors at the bottom depend on exactly this pairing.
        this.context = clock;
        this.clock = scope;
        // requestFactory and appLifecycle are stored without a ScopedProvider wrapper and are
        // among the most widely shared inputs below, so both must stay at the top of the wiring.
        this.requestFactory = new RequestSessionFactory(storageScopeAdapter, config.appContext);
        this.appLifecycle = new ClockFactory(clock);
        // Each provider is wrapped in a ScopedProvider unless it is one already.
        EventBusFactory busFactory = new EventBusFactory(config.appState, 3);
        // Widening to Object keeps the instanceof test legal whatever EventBusFactory's declared
        // type is, because Java rejects instanceof between types that can never be related. The
        // same cast appears wherever the tested variable has a concrete class type.
        this.eventBus = (Object) busFactory instanceof ScopedProvider ? busFactory : new ScopedProvider(busFactory);
        this.sessionStore = new SessionStoreFactory(storageScopeAdapter, config.consentState);
        // NetworkSettingsFactory.INSTANCE is a static object. Unless it already is a
        // ScopedProvider, each graph builds its own new ScopedProvider around it.
        DependencyProvider settings = NetworkSettingsFactory.INSTANCE;
        this.networkSettings = settings instanceof ScopedProvider ? settings : new ScopedProvider(settings);
        // timeoutPolicy reads sessionStore, appLifecycle and networkSettings, so those three must
        // be assigned first. adLoader, the handler pipeline and fullscreenSource then reuse it.
        ListProviderHolder timeoutHolder = new ListProviderHolder(config.rendererCache, this.sessionStore, this.appLifecycle, this.networkSettings, 13);
        this.timeoutPolicy = (Object) timeoutHolder instanceof ScopedProvider ? timeoutHolder : new ScopedProvider(timeoutHolder);
        // sharedDependency and baseConstant are static INSTANCE objects reused without wrapping.
        // sharedDependency is passed to a large share of the factories below, so swapping it
        // touches most of the graph.
        SingletonFactory sharedDependency = SharedDependencyFactory.INSTANCE;
        ConstantFactory baseConstant = BaseConstantFactory.INSTANCE;
        // adLoader is not wrapped, and the only thing that reads it is the RetryFactory3
        // dispatcher that becomes adPipelineRoot.
        this.adLoader = new RetryFactory(config.requestQueue, this.requestFactory, config.timeSource, this.appLifecycle, sharedDependency, baseConstant, this.eventBus, this.timeoutPolicy);
        // consentManager bridges requestFactory and is read by adRequestBuilder and by
        // adInterface.
        this.consentManager = new BridgeFactory(this.requestFactory);
        DependencyProvider adTags = AdTagSource.INSTANCE;
        this.adTagFactory = adTags instanceof ScopedProvider ? adTags : new ScopedProvider(adTags);
        // Despite the field name, adRequestBuilder wraps a RendererFactory. A second, separate
        // RendererFactory with other arguments becomes displayPolicy.
        DependencyProvider requestBuilder = new RendererFactory(config.appContext, this.consentManager, config.timeSource, ConfigConstantFactory.INSTANCE, this.adTagFactory, 5);
        this.adRequestBuilder = requestBuilder instanceof ScopedProvider ? requestBuilder : new ScopedProvider(requestBuilder);
        DependencyProvider signals = SignalsFactory.INSTANCE;
        DependencyProvider scopedSignals = signals instanceof ScopedProvider ? signals : new ScopedProvider(signals);
        DependencyProvider rendererSignals = RendererSignalFactory.INSTANCE;
        DependencyProvider scopedRendererSignals = rendererSignals instanceof ScopedProvider ? rendererSignals : new ScopedProvider(rendererSignals);
        // The signal map is keyed by AdComponentType. LinkedHashMap keeps SIGNALS before RENDERER
        // in iteration order, and each value is the scoped wrapper rather than the raw INSTANCE.
        LinkedHashMap signalMap = new LinkedHashMap<>(Sizing.capacityFor(2));
        signalMap.put(AdComponentType.SIGNALS, scopedSignals);
        signalMap.put(AdComponentType.RENDERER, scopedRendererSignals);
        MapProvider signalProviders = new MapProvider(signalMap);
        // MapperFactory pairs adRequestBuilder with the signal map, and a MediatorFactory adds
        // sharedDependency. The scoped result, signalProvider, is used only as a collection entry
        // of the pipeline set below.
        MapperFactory mapper = new MapperFactory(this.adRequestBuilder, signalProviders);
        DependencyProvider signalMediator = new MediatorFactory(sharedDependency, mapper, 11);
        this.signalProvider = signalMediator instanceof ScopedProvider ? signalMediator : new ScopedProvider(signalMediator);

        // Two handler groups follow. Primary and secondary handlers go in as individual providers
        // alongside Collections.emptyList, which is immutable, so adding a collection entry to
        // that list would throw UnsupportedOperationException.
        ArrayList handlers = new ArrayList<>(2);
        List noHandlerCollections = Collections.emptyList();
        handlers.add(PrimaryHandlerFactory.INSTANCE);
        handlers.add(SecondaryHandlerFactory.INSTANCE);
        ListProvider handlerSet = new ListProvider(handlers, noHandlerCollections);
        DependencyProvider handlerPipeline = new PipelineFactory(this.timeoutPolicy, handlerSet, config.backgroundExecutor, 28);
        DependencyProvider scopedHandlerPipeline = handlerPipeline instanceof ScopedProvider ? handlerPipeline : new ScopedProvider(handlerPipeline);
        ArrayList mediationHandlers = new ArrayList<>(1);
        List noMediationCollections = Collections.emptyList();
        mediationHandlers.add(MediationHandlerFactory.INSTANCE);
        ListProvider mediationSet = new ListProvider(mediationHandlers, noMediationCollections);
        // mediationRouter is a HolderFactory over adTagFactory. It is a public field, the second
        // input of the mediation mediator, and is read again by interstitialSource.
        DependencyProvider router = new HolderFactory(this.adTagFactory, 17);
        this.mediationRouter = router instanceof ScopedProvider ? router : new ScopedProvider(router);
        DependencyProvider mediationMediator = new MediatorFactory(mediationSet, this.mediationRouter, 28);
        DependencyProvider scopedMediationMediator = mediationMediator instanceof ScopedProvider ? mediationMediator : new ScopedProvider(mediationMediator);
        // The combined pipeline joins the scoped handler pipeline and the scoped mediation
        // mediator around sharedDependency. Only its scoped wrapper is used, as the first
        // individual provider of the pipeline set.
        DependencyProvider combinedPipeline = new PipelineFactory(scopedHandlerPipeline, sharedDependency, scopedMediationMediator, 27);
        DependencyProvider scopedCombinedPipeline = combinedPipeline instanceof ScopedProvider ? combinedPipeline : new ScopedProvider(combinedPipeline);

        // deviceInfo combines displayMetrics and requestQueue. All nine ScopeFactory instances in
        // the constructor receive this same scoped deviceInfo together with deviceScopeAdapter and
        // sharedDependency, and they differ only in their trailing integer, no two of which are
        // equal.
        DependencyProvider device = new MediatorFactory(config.displayMetrics, config.requestQueue, 16);
        this.deviceInfo = device instanceof ScopedProvider ? device : new ScopedProvider(device);

        // deviceScope is not a field; it reaches the graph only as a collection entry of the
        // pipeline set.
        ScopeFactory deviceScope = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 8);

        DependencyProvider screen = ScreenStateFactory.INSTANCE;
        this.screenState = screen instanceof ScopedProvider ? screen : new ScopedProvider(screen);
        // A NetworkFactory over screenState is filtered with sharedDependency, and the scoped
        // filter becomes the second individual provider of the pipeline set.
        NetworkFactory network = new NetworkFactory(this.screenState);
        DependencyProvider networkFilter = new FilterProvider(network, sharedDependency, 1);
        DependencyProvider scopedNetworkFilter = networkFilter instanceof ScopedProvider ? networkFilter : new ScopedProvider(networkFilter);

        // The add calls interleave, but they fill two separate lists. Providers end as
        // scopedCombinedPipeline then scopedNetworkFilter, and collections as signalProvider then
        // deviceScope, so moving a line changes order only within its own list.
        ArrayList pipelineProviders = new ArrayList<>(2);
        ArrayList pipelineCollections = new ArrayList<>(2);
        pipelineCollections.add(this.signalProvider);
        pipelineProviders.add(scopedCombinedPipeline);
        pipelineCollections.add(deviceScope);
        pipelineProviders.add(scopedNetworkFilter);
        ListProvider pipelineSet = new ListProvider(pipelineProviders, pipelineCollections);

        // adPipeline gates that MultiProvider on sdkSettings with sharedDependency. metricsSink,
        // adInterface, rewardPipeline and the dispatcher all read it.
        MultiProvider holder = new MultiProvider(pipelineSet);
        DependencyProvider gate = new GateFactory(sharedDependency, config.sdkSettings, holder, 15);
        this.adPipeline = gate instanceof ScopedProvider ? gate : new ScopedProvider(gate);
        // The measurement map holds one entry, setAppMeasurementNPA, built from measurementState.
        // It is kept apart from the eight-entry setter map, and the two are joined only as a pair
        // in inspectorGate.
        CallbackFactory measurementCallback = new CallbackFactory(config.measurementState, 8);
        LinkedHashMap measurementMap = new LinkedHashMap<>(Sizing.capacityFor(1));
        measurementMap.put("setAppMeasurementNPA", measurementCallback);
        MapProvider measurementSetters = new MapProvider(measurementMap);
        // viewProvider is an AdapterFactory over the ClockModule and requestFactory. The cookie
        // callback, eventSink, eventTracker, metricsSink, several trackers and the fullscreen and
        // app-open configs read it, so it must stay above them.
        DependencyProvider view = new AdapterFactory(clock, this.requestFactory, 1);
        this.viewProvider = view instanceof ScopedProvider ? view : new ScopedProvider(view);
        CallbackFactory cookieCallback = new CallbackFactory(this.viewProvider, 9);
        CallbackFactory renderInBrowserCallback = new CallbackFactory(config.browserSettings, 7);
        // cookieStore is assigned between the callbacks because the two opt-out callbacks just
        // below read it. It is also used later by adInterface, the EngineFactory and its filter,
        // and the limit factory.
        this.cookieStore = new CookieStoreFactory(storageScopeAdapter, config.consentState);
        DependencyProvider urlOptOut = new CallbackFactory(this.cookieStore, 2);
        // Only the URL opt-out callback goes through the ScopedProvider check. The other seven
        // setter values enter the map as bare CallbackFactory instances.
        DependencyProvider scopedUrlOptOut = urlOptOut instanceof ScopedProvider ? urlOptOut : new ScopedProvider(urlOptOut);
        CallbackFactory verticalOptOut = new CallbackFactory(this.cookieStore, 3);
        CallbackFactory consentConfigCallback = new CallbackFactory(this.requestFactory, 6);
        CallbackFactory inspectorCallback = new CallbackFactory(config.debugSettings, 4);
        CallbackFactory testModeCallback = new CallbackFactory(config.debugSettings, 10);
        CallbackFactory policyCallback = new CallbackFactory(config.debugSettings, 5);
        // setterMap keeps its eight keys in insertion order. Each key string is the only link
        // between a setting name and its callback, and a repeated put would replace the earlier
        // value without notice. debugSettings backs three of the callbacks, each with a different
        // trailing value.
        LinkedHashMap setterMap = new LinkedHashMap<>(Sizing.capacityFor(8));
        setterMap.put("setCookie", cookieCallback);
        setterMap.put("setRenderInBrowser", renderInBrowserCallback);
        setterMap.put("contentUrlOptedOutSetting", scopedUrlOptOut);
        setterMap.put("contentVerticalOptedOutSetting", verticalOptOut);
        setterMap.put("setAppMeasurementConsentConfig", consentConfigCallback);
        setterMap.put("setInspectorGesture", inspectorCallback);
        setterMap.put("setTestMode", testModeCallback);
        setterMap.put("setPolicyViolations", policyCallback);
        MapProvider setters = new MapProvider(setterMap);
        // inspectorGate pairs the one-entry measurement map with the eight setters, and the
        // dispatcher receives it directly.
        this.inspectorGate = new MapPairProvider(measurementSetters, setters);
        // PrivacyPolicyFactory is built from four config members and used only inside
        // ProfileFactory, which also takes testModeFlag; the scoped profile becomes renderer.
        PrivacyPolicyFactory policy = new PrivacyPolicyFactory(config.policyStore, config.sharedPreferences, config.privacySettings, config.deviceState);
        SingletonFactory testMode = TestModeFactory.INSTANCE;
        this.testModeFlag = (Object) testMode instanceof ScopedProvider ? testMode : new ScopedProvider(testMode);
        DependencyProvider profile = new ProfileFactory(scope, config.backgroundExecutor, policy, this.testModeFlag, config.viewFactory, 2);
        this.renderer = profile instanceof ScopedProvider ? profile : new ScopedProvider(profile);
        // cacheProvider filters requestFactory with sessionStore, and both overlayFactory and
        // displayPolicy read it.
        DependencyProvider cache = new FilterProvider(this.requestFactory, this.sessionStore, 20);
        this.cacheProvider = cache instanceof ScopedProvider ? cache : new ScopedProvider(cache);
        this.overlayFactory = new AdapterFactory(scopeAdapter, this.cacheProvider, 5);
        // tokenProvider wraps the triggerSource argument through ProviderHelper.ofNullable and
        // feeds signalSource and lifecycleTracker.
        this.tokenProvider = ProviderHelper.ofNullable(triggerSource);

        // signalSource pairs adRequestBuilder with tokenProvider, not with signalProvider. Six
        // MediatorFactory instances over signalSource and sharedDependency follow, one each for
        // bannerSource, the native mediator, videoPipeline, outstreamSource, popupSource and
        // contentPipeline.
        DependencyProvider signalSourceMediator = new MediatorFactory(this.adRequestBuilder, this.tokenProvider, 12);
        this.signalSource = signalSourceMediator instanceof ScopedProvider ? signalSourceMediator : new ScopedProvider(signalSourceMediator);

        DependencyProvider banner = new MediatorFactory(this.signalSource, sharedDependency, 6);
        this.bannerSource = banner instanceof ScopedProvider ? banner : new ScopedProvider(banner);
        // fullscreenSource and interstitialSource are later combined by three separate
        // PipelineFactory instances, for nativeSource, the ad set and contentListener. Each
        // instance and each wrapper is distinct even though the inputs match.
        DependencyProvider fullscreen = new MediatorFactory(this.timeoutPolicy, config.rendererCache, 13);
        this.fullscreenSource = fullscreen instanceof ScopedProvider ? fullscreen : new ScopedProvider(fullscreen);

        DependencyProvider interstitial = new GateFactory(this.mediationRouter, config.deviceState, this.sessionStore, 0);
        this.interstitialSource = interstitial instanceof ScopedProvider ? interstitial : new ScopedProvider(interstitial);

        DependencyProvider nativeFactory = new PipelineFactory(this.fullscreenSource, sharedDependency, this.interstitialSource, 25);
        this.nativeSource = nativeFactory instanceof ScopedProvider ? nativeFactory : new ScopedProvider(nativeFactory);

        // rewardSource has the same inputs as deviceScope but is a separate instance with its own
        // trailing value, and it is not wrapped. It and rewardListener become the two collection
        // entries of the banner set.
        this.rewardSource = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 1);

        this.rewardListener = new LifecycleFactory(scope, 5);

        // bidSource combines debugSettings with appLifecycle. bidCollector and the ad set's
        // bidMediator are two separate MediatorFactory instances over it.
        DependencyProvider bid = new MediatorFactory(config.debugSettings, this.appLifecycle, 21);
        this.bidSource = bid instanceof ScopedProvider ? bid : new ScopedProvider(bid);

        this.bidCollector = new MediatorFactory(this.bidSource, sharedDependency, 20);
        // eventSink reads viewProvider, eventTracker combines the two, and stateTracker filters
        // eventSink with eventTracker, so all three must be assigned in this order.
        this.eventSink = new EventSinkFactory(this.viewProvider);
        DependencyProvider tracker = new MediatorFactory(this.viewProvider, this.eventSink, 26);
        this.eventTracker = tracker instanceof ScopedProvider ? tracker : new ScopedProvider(tracker);

        DependencyProvider metrics = new MediatorFactory(this.adPipeline, this.viewProvider, 24);
        this.metricsSink = metrics instanceof ScopedProvider ? metrics : new ScopedProvider(metrics);
        // The consent pipeline combines backgroundExecutor, sessionStore and appLifecycle and is
        // wrapped by a ConsentFactory. The scoped result is stored as rendererFactory, which
        // rendererHolder, displayPolicy and every LifecycleFactory2 read.
        DependencyProvider consentPipeline = new PipelineFactory(config.backgroundExecutor, this.sessionStore, this.appLifecycle, 10);
        DependencyProvider scopedConsentPipeline = consentPipeline instanceof ScopedProvider ? consentPipeline : new ScopedProvider(consentPipeline);
        DependencyProvider consent = new ConsentFactory(config.backgroundExecutor, scopedConsentPipeline, 7);
        this.rendererFactory = consent instanceof ScopedProvider ? consent : new ScopedProvider(consent);

        this.rendererHolder = new RendererHolderFactory(clock, this.rendererFactory);

        // displayPolicy combines rendererHolder, clickHandler, rendererFactory, cacheProvider and
        // appLifecycle, and is the first provider handed to the provider-set builder.
        this.displayPolicy = new RendererFactory(this.rendererHolder, config.clickHandler, this.rendererFactory, this.cacheProvider, this.appLifecycle, 10);
        this.clickTracker = new ListProviderHolder(config.versionInfo, this.appLifecycle, this.requestFactory, config.consentState, 22);
        this.contentSourceBase = new FilterProvider(config.backgroundExecutor, this.appLifecycle, 4);

        // baseConstantSet wraps the single baseConstant with no collection entries, and
        // viewabilityTracker and errorTracker share this one ListProvider.
        ArrayList baseConstants = new ArrayList<>(1);
        List noBaseCollections = Collections.emptyList();
        baseConstants.add(baseConstant);
        ListProvider baseConstantSet = new ListProvider(baseConstants, noBaseCollections);
        this.viewabilityTracker = new GateFactory(sharedDependency, this.requestFactory, baseConstantSet, 8);
        this.videoTracker = new ListProviderHolder(sharedDependency, config.uiExecutor, config.storage, config.userAgent, 23);

        this.loadTracker = new FilterProvider(this.viewProvider, sharedDependency, 11);

        this.errorTracker = new HolderFactory(baseConstantSet, 22);

        // ProxyFactory2 wraps the ClockModule and is used only for timingTracker.
        ProxyFactory2 proxy = new ProxyFactory2(clock);
        this.timingTracker = new FilterProvider(sharedDependency, proxy, 16);

        this.resultTracker = new FilterProvider(this.requestFactory, sharedDependency, 10);

        this.stateTracker = new FilterProvider(this.eventSink, this.eventTracker, 15);

        this.lifecycleTracker = new HolderFactory(this.tokenProvider, 27);

        this.adEventTracker = new ListProviderHolder(sharedDependency, this.appLifecycle, config.timeSource, this.sessionStore, 24);
        this.sessionTracker = new FilterProvider(sharedDependency, this.requestFactory, 7);

        // The asset pipeline combines adCache with requestFactory, and its scoped wrapper is used
        // only inside assetTracker.
        DependencyProvider asset = new PipelineFactory(config.adCache, this.requestFactory, sharedDependency, 29);
        DependencyProvider scopedAsset = asset instanceof ScopedProvider ? asset : new ScopedProvider(asset);

        this.assetTracker = new FilterProvider(scopedAsset, sharedDependency, 5);

        this.cacheTracker = new GateFactory(sharedDependency, this.requestFactory, config.timeSource, 10);
        this.policyTracker = new FilterProvider(sharedDependency, this.requestFactory, 19);
        this.networkTracker = new HolderFactory(sharedDependency, 26);
        this.placementTracker = new GateFactory(config.webViewFactory, sharedDependency, this.requestFactory, 9);
        this.mediationTracker = new HolderFactory(sharedDependency, 25);
        this.consentTracker = new FilterProvider(sharedDependency, config.browserSettings, 14);
        this.privacyTracker = new FilterProvider(sharedDependency, config.consentState, 6);
        // The UI holder is scoped and passed to ConfigFactory2 along with uiExecutor itself, so
        // mediationPipeline receives the executor both bare and inside a HolderFactory.
        HolderFactory uiHolder = new HolderFactory(config.uiExecutor, 18);
        DependencyProvider scopedUiHolder = (Object) uiHolder instanceof ScopedProvider ? uiHolder : new ScopedProvider(uiHolder);
        this.mediationPipeline = new ConfigFactory2(
                sharedDependency, config.sdkSettings, baseConstant, config.adConfig, this.viewProvider, this.appLifecycle,
                scopedUiHolder, config.uiExecutor, 1);

        this.adFormatTracker = new FilterProvider(sharedDependency, this.requestFactory, 18);
        // deviceSource goes through ProviderHelper.ofNullable in the same way as triggerSource and
        // reaches the graph only through debugTracker.
        InstanceProvider deviceSourceInstance = ProviderHelper.ofNullable(deviceSource);
        this.debugTracker = new HolderFactory(deviceSourceInstance, 23);

        this.geoTracker = new FilterProvider(this.adTagFactory, this.networkSettings, 17);
        // The seven objects built from here up to the builder are not fields. Each goes only into
        // the builder's collection list, never its individual list.
        ListProviderHolder activityHolder = new ListProviderHolder(sharedDependency, config.activityTracker, this.appLifecycle, baseConstant, 26);

        FilterProvider debugFilter = new FilterProvider(sharedDependency, config.debugSettings, 13);
        LimitFactory requestLimit = new LimitFactory(sharedDependency, config.sdkSettings, baseConstant,
                this.viewProvider, this.appLifecycle, config.requestQueue, 4);
        FilterProvider lifecycleFilter = new FilterProvider(sharedDependency, this.appLifecycle, 12);
        ListProviderHolder consentHolder = new ListProviderHolder(this.requestFactory, config.consentState, config.sdkSettings, sharedDependency, 25);
        GateFactory mediaGate = new GateFactory(sharedDependency, this.appLifecycle, config.mediaSettings, 7);
        HolderFactory requestHolder = new HolderFactory(this.requestFactory, 21);
        // The builder gathers 27 individual providers in the order of the addProvider calls. Two
        // of them, versionInfo and appIdentifier, are raw config members that sit between the
        // trackers.
        ProviderSetBuilder builder = new ProviderSetBuilder(34, 0);

        builder.addProvider(this.displayPolicy);
        builder.addProvider(this.clickTracker);
        builder.addProvider(this.contentSourceBase);
        builder.addProvider(this.viewabilityTracker);
        builder.addProvider(this.videoTracker);
        builder.addProvider(this.loadTracker);
        builder.addProvider(this.errorTracker);
        builder.addProvider(this.timingTracker);
        builder.addProvider(this.resultTracker);
        builder.addProvider(this.stateTracker);
        builder.addProvider(this.lifecycleTracker);
        builder.addProvider(this.adEventTracker);
        builder.addProvider(this.sessionTracker);
        builder.addProvider(this.assetTracker);
        builder.addProvider(this.cacheTracker);
        builder.addProvider(this.config.versionInfo);
        builder.addProvider(this.policyTracker);
        builder.addProvider(this.config.appIdentifier);
        builder.addProvider(this.networkTracker);
        builder.addProvider(this.placementTracker);
        builder.addProvider(this.mediationTracker);
        builder.addProvider(this.consentTracker);
        builder.addProvider(this.privacyTracker);
        builder.addProvider(this.mediationPipeline);
        builder.addProvider(this.adFormatTracker);
        builder.addProvider(this.debugTracker);
        builder.addProvider(this.geoTracker);
        ((List) builder.collectionProviders).add(activityHolder);
        ((List) builder.collectionProviders).add(debugFilter);
        ((List) builder.collectionProviders).add(requestLimit);
        ((List) builder.collectionProviders).add(lifecycleFilter);
        ((List) builder.collectionProviders).add(consentHolder);
        ((List) builder.collectionProviders).add(mediaGate);
        ((List) builder.collectionProviders).add(requestHolder);
        // build is called only after the seven collection entries are appended straight to
        // builder.collectionProviders through a raw List cast. The resulting handlerProviders
        // reaches the graph only through MultiBuilder.
        ListProvider handlerProviders = builder.build();

        // MultiBuilder combines appContext, sharedDependency, the handler providers, eventBus and
        // privacySettings. adInterface then gathers ten inputs, including this builder,
        // adPipeline, eventSink, consentManager, metricsSink and cookieStore.
        MultiBuilder multiBuilder = new MultiBuilder(config.appContext, sharedDependency, handlerProviders, this.eventBus, config.privacySettings);
        SingletonFactory componentDefaults = ComponentDefaultsFactory.INSTANCE;
        this.adInterface = new ComponentHolder(this.adPipeline, config.timeSource, this.eventSink, this.consentManager, componentDefaults, this.eventTracker, this.metricsSink, this.cookieStore, this.adTagFactory, multiBuilder);

        // The HttpFactory over requestFactory is layered with config.httpClient, and the result
        // enters only EngineFactory.
        HttpFactory http = new HttpFactory(this.requestFactory);
        HttpConfigFactory httpConfig = new HttpConfigFactory(http, config.httpClient);

        // EngineFactory reads adInterface, so the whole tracker set must be built before it. Its
        // cookie-filtered, scoped form is rewardPolicy, which feeds the reward mediator here and
        // contentPolicy near the end.
        EngineFactory engine = new EngineFactory(this.requestFactory, this.adInterface, this.screenState, httpConfig, this.cookieStore);
        DependencyProvider engineFilter = new FilterProvider(engine, this.cookieStore, 2);
        this.rewardPolicy = engineFilter instanceof ScopedProvider ? engineFilter : new ScopedProvider(engineFilter);
        DependencyProvider rewardMediator = new MediatorFactory(this.rewardPolicy, sharedDependency, 29);
        DependencyProvider scopedRewardMediator = rewardMediator instanceof ScopedProvider ? rewardMediator : new ScopedProvider(rewardMediator);

        // Banner providers end as overlayFactory, bannerSource, nativeSource, bidCollector and
        // scopedRewardMediator, and banner collections as rewardSource and rewardListener. The
        // interleaved add calls do not mix the two lists.
        List bannerProviders = new ArrayList<>(5);
        List bannerCollections = new ArrayList<>(2);
        bannerProviders.add(this.overlayFactory);
        bannerProviders.add(this.bannerSource);
        bannerProviders.add(this.nativeSource);
        bannerCollections.add(this.rewardSource);
        bannerCollections.add(this.rewardListener);
        bannerProviders.add(this.bidCollector);
        bannerProviders.add(scopedRewardMediator);
        ListProvider bannerSet = new ListProvider(bannerProviders, bannerCollections);

        // bannerPipeline adapts the banner set with the AppContext. getContentSnapshot resolves
        // it, and rewardPipeline takes it as an input.
        DependencyProvider bannerAdapter = new AdapterFactory(scope, bannerSet, 2);
        this.bannerPipeline = bannerAdapter instanceof ScopedProvider ? bannerAdapter : new ScopedProvider(bannerAdapter);
        // RetryFactory2 wraps the ClockModule. fullscreenPipeline is a ConfigFactory2 over
        // renderer, rendererHolder, clickHandler, viewProvider, this retry and other inputs, and
        // rewardPipeline reads it.
        RetryFactory2 retry = new RetryFactory2(clock);
        DependencyProvider fullscreenConfig = new ConfigFactory2(this.renderer, config.timeSource, this.rendererHolder, config.clickHandler,
                this.viewProvider, retry, config.backgroundExecutor, config.adCache, 3);
        this.fullscreenPipeline = fullscreenConfig instanceof ScopedProvider ? fullscreenConfig : new ScopedProvider(fullscreenConfig);

        // selfInstance wraps the graph through its self field. It is the first input of the
        // app-open NetworkFactory2, which gives that renderer a path back to the graph.
        InstanceProvider selfInstance = ProviderHelper.of(this.self);
        // interstitialPipeline combines requestFactory, sdkSettings, sessionTimer and eventBus,
        // and the only thing that reads it is the app-open ConfigFactory2.
        DependencyProvider interstitialHolder = new ListProviderHolder(this.requestFactory, config.sdkSettings, config.sessionTimer, this.eventBus, 0);
        this.interstitialPipeline = interstitialHolder instanceof ScopedProvider ? interstitialHolder : new ScopedProvider(interstitialHolder);
        CallbackFactory openCallback = new CallbackFactory(config.openHandler, 16);
        ConstantFactory runtimeConstant = RuntimeConstantFactory.INSTANCE;
        ConfigFactory2 appOpenConfig = new ConfigFactory2(runtimeConstant, this.viewProvider, config.adCache, this.interstitialPipeline, config.timeSource, config.networkState, this.adRequestBuilder, openCallback, 0);
        DependencyProvider scopedAppOpenConfig = (Object) appOpenConfig instanceof ScopedProvider ? appOpenConfig : new ScopedProvider(appOpenConfig);
        NetworkFactory2 appOpenRenderer = new NetworkFactory2(selfInstance, this.viewProvider, config.packageInfo, scopedAppOpenConfig, this.appLifecycle, config.timeSource, SupportConstantFactory.INSTANCE, 3);
        // The renderer map has one key, FirstPartyRendererAppOpenInterstitial, mapped to the
        // app-open NetworkFactory2. The map is wrapped in a CallbackFactory, and its scoped form
        // goes into RendererRegistry.
        LinkedHashMap rendererMap = new LinkedHashMap<>(Sizing.capacityFor(1));
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", appOpenRenderer);
        MapProvider renderers = new MapProvider(rendererMap);
        CallbackFactory rendererCallback = new CallbackFactory(renderers, 14);
        DependencyProvider scopedRendererCallback = (Object) rendererCallback instanceof ScopedProvider ? rendererCallback : new ScopedProvider(rendererCallback);
        // rewardPipeline is a RendererRegistry over eleven inputs, among them adPipeline,
        // renderer, bannerPipeline, fullscreenPipeline and the renderer callback. The dispatcher
        // receives it.
        this.rewardPipeline = new RendererRegistry(this.requestFactory, this.adPipeline, this.renderer, this.bannerPipeline,
                this.fullscreenPipeline, config.viewFactory, scopedRendererCallback, sharedDependency, config.sdkSettings,
                this.testModeFlag, this.eventBus);

        // The native set has two individual providers, a LifecycleFactory2 and a scoped mediator
        // over signalSource, plus an immutable empty collection list. Its CallbackFactory, once
        // scoped, becomes nativePipeline.
        LifecycleFactory2 nativeLifecycle = new LifecycleFactory2(contextHolder, this.rendererFactory, 5);
        DependencyProvider nativeMediator = new MediatorFactory(this.signalSource, sharedDependency, 8);
        DependencyProvider scopedNativeMediator = nativeMediator instanceof ScopedProvider ? nativeMediator : new ScopedProvider(nativeMediator);
        List nativeProviders = new ArrayList<>(2);
        List noNativeCollections = Collections.emptyList();
        nativeProviders.add(nativeLifecycle);
        nativeProviders.add(scopedNativeMediator);
        ListProvider nativeSet = new ListProvider(nativeProviders, noNativeCollections);
        DependencyProvider nativeCallback = new CallbackFactory(nativeSet, 28);
        this.nativePipeline = nativeCallback instanceof ScopedProvider ? nativeCallback : new ScopedProvider(nativeCallback);
        // emptyAdSource is built from a literal null rather than from an argument, and it is
        // passed to the dispatcher like the other sources.
        this.emptyAdSource = ProviderHelper.ofNullable(null);

        // One ConsentBundle instance is shared by adapterRegistry and AdContextFactory, so both
        // receive the same object built from appContext, packageInfo, adServices, topicsClient,
        // attributionClient and appState.
        AdFactory adFactory = new AdFactory(config.appContext);
        ConsentBundle consentBundle = new ConsentBundle(config.appContext, config.packageInfo, sharedDependency, PlatformConstantFactory.INSTANCE,
                config.adServices, config.topicsClient, config.attributionClient, SettingsConstantFactory.INSTANCE, config.appState, 2);
        this.adapterRegistry = new SdkFactory(sharedDependency, adFactory, consentBundle);
        MeasureFactory measure = new MeasureFactory(this.viewProvider);
        AdContextFactory adContext = new AdContextFactory(ContextDefaultsFactory.INSTANCE, sharedDependency, measure, consentBundle);
        // The network registry map has one key, Network, mapped to a NetworkFactory2 over the ad
        // context. NetworkMap receives the LinkedHashMap itself, and EventHandlerFactory reads the
        // registry.
        NetworkFactory2 networkAdapter = new NetworkFactory2(this.requestFactory, this.appLifecycle, adContext, sharedDependency, config.sdkSettings, this.screenState, this.eventBus, 1);
        LinkedHashMap networkMap = new LinkedHashMap<>(Sizing.capacityFor(1));
        networkMap.put("Network", networkAdapter);
        this.networkRegistry = new NetworkMap(networkMap);

        this.videoSource = new LifecycleFactory2(contextHolder, this.rendererFactory, 4);

        DependencyProvider videoMediator = new MediatorFactory(this.signalSource, sharedDependency, 10);
        this.videoPipeline = videoMediator instanceof ScopedProvider ? videoMediator : new ScopedProvider(videoMediator);

        // The limit factory joins requestFactory, appLifecycle, timeSource, cookieStore, storage
        // and appState. It reaches the ad set only through a scoped AdapterFactory over
        // adapterContextHolder.
        DependencyProvider limit = new LimitFactory(this.requestFactory, this.appLifecycle, config.timeSource, this.cookieStore, config.storage, config.appState, 0);
        DependencyProvider scopedLimit = limit instanceof ScopedProvider ? limit : new ScopedProvider(limit);
        DependencyProvider adapter = new AdapterFactory(adapterContextHolder, scopedLimit, 0);
        DependencyProvider scopedAdapter = adapter instanceof ScopedProvider ? adapter : new ScopedProvider(adapter);

        DependencyProvider adPipelineFactory = new PipelineFactory(this.fullscreenSource, sharedDependency, this.interstitialSource, 24);
        DependencyProvider scopedAdPipelineFactory = adPipelineFactory instanceof ScopedProvider ? adPipelineFactory : new ScopedProvider(adPipelineFactory);

        ScopeFactory adScope = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 4);
        LifecycleFactory adLifecycle = new LifecycleFactory(scope, 14);

        MediatorFactory bidMediator = new MediatorFactory(this.bidSource, sharedDependency, 19);

        WebCacheFactory webCache = new WebCacheFactory(this.requestFactory, config.webViewFactory);

        DependencyProvider cacheMediator = new MediatorFactory(webCache, sharedDependency, 25);
        DependencyProvider scopedCacheMediator = cacheMediator instanceof ScopedProvider ? cacheMediator : new ScopedProvider(cacheMediator);

        // Ad set providers end as videoSource, videoPipeline, scopedAdapter,
        // scopedAdPipelineFactory, bidMediator and scopedCacheMediator, and collections as adScope
        // and adLifecycle. The set reaches the dispatcher only through AdDataSet and
        // EventHandlerFactory.
        List adProviders = new ArrayList<>(6);
        List adCollections = new ArrayList<>(2);
        adProviders.add(this.videoSource);
        adProviders.add(this.videoPipeline);
        adProviders.add(scopedAdapter);
        adProviders.add(scopedAdPipelineFactory);
        adCollections.add(adScope);
        adCollections.add(adLifecycle);
        adProviders.add(bidMediator);
        adProviders.add(scopedCacheMediator);
        ListProvider adSet = new ListProvider(adProviders, adCollections);

        AdDataSet ds = new AdDataSet(adSet);
        EventHandlerFactory eventHandler = new EventHandlerFactory(this.networkRegistry, sharedDependency, ds);
        // The dispatcher is a RetryFactory3 over twelve providers plus a trailing integer, and
        // every field it reads is assigned above. Its scoped form is adPipelineRoot, which
        // getPipelineRoot resolves.
        DependencyProvider dispatcher = new RetryFactory3(this.adLoader, this.appLifecycle, this.adPipeline, this.inspectorGate,
                this.rewardPipeline, this.nativePipeline, this.emptyAdSource, this.adapterRegistry, this.adInterface,
                sharedDependency, eventHandler, this.testModeFlag, 1);
        this.adPipelineRoot = dispatcher instanceof ScopedProvider ? dispatcher : new ScopedProvider(dispatcher);

        // No other wiring in the constructor reads the fields assigned from here on, so they can
        // be reordered among themselves. Each still needs deviceInfo, rendererFactory,
        // signalSource, fullscreenSource, interstitialSource or rewardPolicy to be set first.
        this.overlayPipeline = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 2);
        // The LifecycleFactory fields below all take the same AppContext and differ only in their
        // trailing integer, and each field is its own instance.
        this.splashSource = new LifecycleFactory(scope, 0);
        this.appOpenSource = new LifecycleFactory2(contextHolder, this.rendererFactory, 1);
        this.appOpenListener = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 0);
        this.appOpenTracker = new LifecycleFactory(scope, 8);
        this.appOpenPipeline = new LifecycleFactory2(contextHolder, this.rendererFactory, 2);
        DependencyProvider outstream = new MediatorFactory(this.signalSource, sharedDependency, 7);
        this.outstreamSource = outstream instanceof ScopedProvider ? outstream : new ScopedProvider(outstream);
        this.inlineSource = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 7);
        this.inlineTracker = new LifecycleFactory(scope, 7);
        this.inlineSizeSource = new LifecycleFactory(scope, 13);
        this.inlinePipeline = new LifecycleFactory2(contextHolder, this.rendererFactory, 0);

        DependencyProvider popup = new MediatorFactory(this.signalSource, sharedDependency, 5);
        this.popupSource = popup instanceof ScopedProvider ? popup : new ScopedProvider(popup);

        this.popupListener = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 6);
        this.popupTracker = new LifecycleFactory(scope, 4);
        this.popupStateTracker = new LifecycleFactory(scope, 18);
        this.popupEventTracker = new LifecycleFactory(scope, 16);
        // contentSource is the only LifecycleFactory2 field that goes through the ScopedProvider
        // check; the others are stored bare.
        DependencyProvider content = new LifecycleFactory2(contextHolder, this.rendererFactory, 3);
        this.contentSource = content instanceof ScopedProvider ? content : new ScopedProvider(content);
        DependencyProvider contentMediator = new MediatorFactory(this.signalSource, sharedDependency, 9);
        this.contentPipeline = contentMediator instanceof ScopedProvider ? contentMediator : new ScopedProvider(contentMediator);
        DependencyProvider contentListenerPipeline = new PipelineFactory(this.fullscreenSource, sharedDependency, this.interstitialSource, 26);
        this.contentListener = contentListenerPipeline instanceof ScopedProvider ? contentListenerPipeline : new ScopedProvider(contentListenerPipeline);
        this.contentListenerFactory = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 3);
        this.contentTracker = new LifecycleFactory(scope, 9);
        this.contentStateTracker = new LifecycleFactory(scope, 1);
        DependencyProvider policyFilter = new FilterProvider(this.rewardPolicy, sharedDependency, 0);
        this.contentPolicy = policyFilter instanceof ScopedProvider ? policyFilter : new ScopedProvider(policyFilter);
        // contentSourceAll has no individual providers and two collection entries, a ScopeFactory
        // and a LifecycleFactory, wrapped in a CallbackFactory. Its empty provider list is
        // immutable.
        ScopeFactory contentScope = new ScopeFactory(deviceScopeAdapter, this.deviceInfo, sharedDependency, 5);
        LifecycleFactory contentLifecycle = new LifecycleFactory(scope, 15);
        List noContentProviders = Collections.emptyList();
        List contentCollections = new ArrayList<>(2);
        contentCollections.add(contentScope);
        contentCollections.add(contentLifecycle);
        ListProvider contentSet = new ListProvider(noContentProviders, contentCollections);
        DependencyProvider contentCallback = new CallbackFactory(contentSet, 27);
        this.contentSourceAll = contentCallback instanceof ScopedProvider ? contentCallback : new ScopedProvider(contentCallback);
        this.contentEventTracker = new LifecycleFactory(scope, 2);
        this.contentTimingTracker = new LifecycleFactory(scope, 19);
        this.contentErrorTracker = new LifecycleFactory(scope, 6);
        // contentCacheSource has the same shape, with a single LifecycleFactory as its only
        // collection entry.
        LifecycleFactory cacheLifecycle = new LifecycleFactory(scope, 11);
        List noCacheProviders = Collections.emptyList();
        List cacheCollections = new ArrayList<>(1);
        cacheCollections.add(cacheLifecycle);
        ListProvider cacheSet = new ListProvider(noCacheProviders, cacheCollections);
        DependencyProvider cacheCallback = new CallbackFactory(cacheSet, 22);
        this.contentCacheSource = cacheCallback instanceof ScopedProvider ? cacheCallback : new ScopedProvider(cacheCallback);
        this.contentResultTracker = new LifecycleFactory(scope, 17);
        this.contentLoadTracker = new LifecycleFactory(scope, 3);
    }

    // ── Accessors ─────────────────────────────────────────────────────────────
    @Override public final PipelineRoot getPipelineRoot() {
        // Calls get on the scoped dispatcher and casts the result. If the provider yields anything
        // other than a PipelineRoot, the cast throws ClassCastException here rather than during
        // wiring.
        return (PipelineRoot) adPipelineRoot.get();
    }
    @Override public final ContentSnapshot getContentSnapshot() {
        // Resolves bannerPipeline, the AdapterFactory over the banner set, and casts the result to
        // ContentSnapshot.
        return (ContentSnapshot) bannerPipeline.get();
    }
    @Override public final EventChannel getEventChannel() {
        // Casts whatever the scoped event bus yields to EventChannel. The same eventBus provider
        // is also passed to adLoader, MultiBuilder, interstitialPipeline, the network adapter and
        // rewardPipeline.
        return (EventChannel) eventBus.get();
    }
    @Override public final ContextOptions getContextOptions() {
        // Reads contextOptions straight from the AppContext stored in clock, without calling any
        // provider.
        return clock.contextOptions;
    }
    @Override public final ClockInfo getClockInfo() {
        // Passes the ClockModule stored in context, not the AppContext in clock, to
        // ClockFactory.provideClockInfo.
        return ClockFactory.provideClockInfo(context);
    }
}
