/*
 * Builds one fixed graph of Provider objects in a single constructor, and getRenderer reads its
 * root. Each binding is made from the constructor arguments, providers on the ComponentModule,
 * shared static INSTANCE bindings, and providers created earlier in the same constructor, so the
 * order of statements is the dependency order. Intermediate providers are usually wrapped in
 * ScopedProvider. They are grouped into SetProvider and MapProvider collections and chained into
 * larger factories until RootFactory receives them. The only shared state is the set of provider
 * objects: one wrapper handed to several consumers is the same object in each. getRenderer asks
 * the root provider for its value and casts it.
 */
package app.ads.wiring;

import assembly.AssemblerFactory;
import bindings.CollectionSizes;
import bindings.ExecutorBinding;
import app.util.ExpressionUtils;
import bindings.GestureBinding;
import bindings.HandlerBinding;
import bindings.InspectorBinding;
import bindings.JobBinding;
import bindings.LoaderBinding;
import bindings.OverlayBinding;
import bindings.RenderModeBinding;
import bindings.RendererKeyBinding;
import bindings.RendererSelectorBinding;
import bindings.SignalCollectorBinding;
import bindings.SignalReaderBinding;
import bindings.SignalsKeyBinding;
import bindings.WebSettingsBinding;
import client.HttpClientProvider;
import events.EventBindings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import signals.SignalBindings;
import timing.TimingBinding;

/**
 * The class is final, and every field is final and assigned exactly once in the constructor, so an
 * instance's wiring cannot change after construction.
 */
public final class ServiceGraph2 {

    /**
     * Holds this same instance. It is wrapped by ProviderHelper.of further down so that two gates
     * and the first-party renderer factory receive the graph itself as a dependency.
     */
    public final ServiceGraph2 self;
    /**
     * Supplies most external inputs: the many *Provider fields read below and the values reached
     * through ComponentModule's static accessors such as storageOf, clockOf and debugOf.
     */
    public final ComponentModule config;
    /**
     * The same SessionState object is also handed to SessionStateFactory and SessionInfoFactory,
     * so all three see one session object.
     */
    public final SessionState context;

    /**
     * Providers declared here fall into two groups: those other bindings below are built from
     * (sessionBinder, metricsReporter, measurementBinder and executor-driven chains), and a group
     * near the end that no other binding in this class consumes. Every field is typed as plain
     * Provider, so callers must cast what get() returns.
     */
    public final Provider sessionBinder;
    public final Provider metricsReporter;
    public final Provider tokenProvider;
    public final Provider networkBinder;
    public final Provider defaultAdapter;
    public final Provider requestFactory;
    public final Provider adRequestHandler;
    public final Provider tokenSource;
    public final Provider rendererSelector;
    public final Provider webSettingsHolder;
    public final Provider loggingListener;
    public final Provider overlayHolder;
    public final Provider adPipeline;
    public final Provider measurementBinder;
    public final Provider preferenceBinder;
    public final Provider settingsBundle;
    public final Provider inspectorHolder;
    public final Provider viewHolder;
    public final Provider gestureBinder;
    public final Provider scriptLoader;
    public final Provider scriptHolder;
    public final Provider executorHolder;
    public final Provider contextHolder;
    public final Provider interstitialProvider;
    public final Provider renderStep;
    public final Provider renderScope;
    public final Provider modelHolder;
    public final Provider viewProvider;
    public final Provider viewStep;
    public final Provider viewModel;
    public final Provider viewState;
    public final Provider loaderStep;
    public final Provider stateLoader;
    public final Provider sessionStateFactory;
    public final Provider engineLoader;
    public final Provider listenerHolder;
    public final Provider clockBinding;
    public final Provider rendererAssembly;
    public final Provider nativeLoader;
    public final Provider handlerFilter;
    public final Provider handlerGate;
    public final Provider orientationLoader;
    public final Provider measurementFilter;
    public final Provider engineHolder;
    public final Provider clockFilter;
    public final Provider orientationHolder;
    public final Provider adLoader;
    public final Provider processorFilter;
    public final Provider signalBinder;
    public final Provider requestAssembly;
    public final Provider bannerLoader;
    public final Provider bidAssembly;
    public final Provider rootProvider;
    public final Provider clientScope;
    public final Provider appLifecycle;
    public final Provider contextBinding;
    public final Provider bridgeScope;
    public final Provider appState;
    public final Provider contextListener;
    public final Provider scriptExecutor;
    public final Provider requestScope;
    public final Provider appSession;
    public final Provider contextSession;
    public final Provider scriptRunner;
    public final Provider responseScope;
    public final Provider appEvents;
    public final Provider appSettings;
    public final Provider appMetrics;
    public final Provider appLogger;
    public final Provider contextMonitor;
    public final Provider scriptMonitor;
    public final Provider interstitialPipeline;
    public final Provider eventScope;
    public final Provider appTracker;
    public final Provider appBridge;
    public final Provider processorStep;
    public final Provider scopeSetAdapter;
    public final Provider appCache;
    public final Provider appClock;
    public final Provider appDisplay;
    public final Provider appInfo;
    public final Provider appNetwork;
    public final Provider viewMediator;
    public final Provider appStorage;
    public final Provider lifecycleSetAdapter;

    /**
     * Parameters of the same type are easy to swap by mistake, and the compiler will not catch it.
     * contextHolder only feeds ContextFactory instances, bridgeHolder only the bridge
     * BinderFactory, timeSource only gestureBinder, bridgeInstance every ScopeFactory, and
     * httpProvider the session, config and preference factories. The contextHolder parameter
     * shadows the contextHolder field, so plain contextHolder means the argument and
     * this.contextHolder means the MediatorFactory-based provider built below.
     */
    public ServiceGraph2(
            ComponentModule config,
            EngineProvider appCore,
            SessionState sessionState,
            ContextHolder contextHolder,
            HttpClientProvider timeSource,
            ContextHolder bridgeHolder,
            HttpClientProvider bridgeInstance,
            AppContext appContext,
            ClockModule clockModule,
            HttpClientProvider httpProvider,
            EventSource eventSource,
            VendorSource vendorSource,
            DeviceSource deviceSource
    ) {
        // Assigned before anything else so the reference exists when selfInstance captures it
        // later in the constructor.
        this.self = this;
        this.config = config;
        this.context = sessionState;

        // Scoped bindings are wrapped in a ScopedProvider unless they already are one.
        this.sessionBinder = new SessionFactory(httpProvider, config.contextProvider);
        // Must exist before requestFactory, adRequestHandler and the metrics filters, loaders and
        // gates that take it as an argument.
        this.metricsReporter = new ClockFactory(clockModule);

        // tokenFactory has the static type JsonFactory, so the instanceof test goes through an
        // Object cast. The factory is kept as is only if it is already a ScopedProvider at
        // runtime; otherwise a wrapper is made.
        JsonFactory tokenFactory = new JsonFactory(config.tokenStoreProvider, 3);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        this.tokenProvider = (Object) tokenFactory instanceof ScopedProvider ? tokenFactory : new ScopedProvider(tokenFactory);

        // networkBinder and preferenceBinder take the same two inputs (httpProvider and
        // config.preferencesProvider) but use different factory classes, so they are distinct
        // providers.
        this.networkBinder = new ConfigFactory(httpProvider, config.preferencesProvider);

        // INSTANCE is a static singleton shared across the process. The ScopedProvider wrapped
        // around it here belongs to this graph only.
        Provider defaultAdapterSource = ExpressionUtils.INSTANCE;
        this.defaultAdapter = (defaultAdapterSource instanceof ScopedProvider) ? defaultAdapterSource : new ScopedProvider(defaultAdapterSource);

        // Needs networkBinder, metricsReporter and defaultAdapter already assigned. These are
        // final fields read through this., and Java allows that before assignment, so moving this
        // line earlier would compile and pass null into the factory instead.
        Provider requestFactorySource = new LoaderFactory(config.settingsProvider, this.networkBinder, this.metricsReporter, this.defaultAdapter, 13);
        this.requestFactory = (requestFactorySource instanceof ScopedProvider) ? requestFactorySource : new ScopedProvider(requestFactorySource);

        // Kept in locals because both are passed to many bindings below. Each use receives the
        // same static instance.
        SingletonFactory executorFactory = ExecutorBinding.INSTANCE;
        StaticFactory handlerFactory = HandlerBinding.INSTANCE;
        // Combines four config providers with sessionBinder, metricsReporter, tokenProvider and
        // requestFactory. Its only consumer in this class is RootFactory.
        this.adRequestHandler = new OrchestratorFactory(config.configurationProvider, this.sessionBinder, config.workerProvider, this.metricsReporter, executorFactory, handlerFactory, this.tokenProvider, this.requestFactory);

        // The only input is sessionBinder. It is later reused by webSettingsSource and adLoader.
        this.tokenSource = new BridgeFactory(this.sessionBinder);

        // rendererSelector is shared by webSettingsHolder, selectorHolder, selectorFilter and
        // adLoader, so all four go through this one wrapper.
        Provider rendererSelectorSource = RendererSelectorBinding.INSTANCE;
        this.rendererSelector = (rendererSelectorSource instanceof ScopedProvider) ? rendererSelectorSource : new ScopedProvider(rendererSelectorSource);

        // Requires tokenSource and rendererSelector already built. webSettingsHolder then feeds
        // the keyed map, scriptHolder, the rendering factory and the bid assembly.
        Provider webSettingsSource = new RendererFactory(config.contextProvider, this.tokenSource, config.workerProvider, WebSettingsBinding.INSTANCE, this.rendererSelector, 5);
        this.webSettingsHolder = (webSettingsSource instanceof ScopedProvider) ? webSettingsSource : new ScopedProvider(webSettingsSource);

        // Each key binding is wrapped before it goes into the keyed map, so the map holds
        // ScopedProvider values, not the raw singletons.
        Provider signalsKeySource = SignalsKeyBinding.INSTANCE;
        Provider signalsEntry = (signalsKeySource instanceof ScopedProvider) ? signalsKeySource : new ScopedProvider(signalsKeySource);
        Provider rendererKeySource = RendererKeyBinding.INSTANCE;
        Provider rendererEntry = (rendererKeySource instanceof ScopedProvider) ? rendererKeySource : new ScopedProvider(rendererKeySource);

        int mapMarker = MapProvider.MARKER;
        // capacityFor(2) sizes the map for the two puts that follow. LinkedHashMap keeps SIGNALS
        // before RENDERER in iteration order.
        LinkedHashMap keyedEntries = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        keyedEntries.put(ServiceKind.SIGNALS, signalsEntry);
        keyedEntries.put(ServiceKind.RENDERER, rendererEntry);
        MapProvider keyedMap = new MapProvider(keyedEntries);
        // The keyed map is paired with webSettingsHolder, then put behind a MediatorFactory with
        // the executor. The wrapped result later goes into the collections list of pipelineSet,
        // not its single-provider list.
        KeyedMapFactory keyedMapFactory = new KeyedMapFactory(this.webSettingsHolder, keyedMap);
        Provider keyedSource = new MediatorFactory(executorFactory, keyedMapFactory, 11);
        if (!(keyedSource instanceof ScopedProvider)) {
            keyedSource = new ScopedProvider(keyedSource);
        }

        int setMarker = SetProvider.MARKER;
        // SetProvider takes two lists: single providers and collection providers. Here the
        // collection list is empty, so the set consists of just the collector and reader bindings,
        // in that order.
        List signalProviders = new ArrayList<>(2);
        List signalCollections = Collections.emptyList();
        signalProviders.add(SignalCollectorBinding.INSTANCE);
        signalProviders.add(SignalReaderBinding.INSTANCE);
        SetProvider signalSet = new SetProvider(signalProviders, signalCollections);
        // Built on requestFactory, so requestFactory must already be assigned. The wrapped
        // pipeline is then combined with the gesture mediator below.
        Provider signalPipeline = new PipelineFactory(this.requestFactory, signalSet, config.handlerProvider, 28);
        if (!(signalPipeline instanceof ScopedProvider)) {
            signalPipeline = new ScopedProvider(signalPipeline);
        }

        // Same two-list pattern with one provider and no collections.
        List gestureProviders = new ArrayList<>(1);
        List gestureCollections = Collections.emptyList();
        gestureProviders.add(GestureBinding.INSTANCE);
        SetProvider gestureSet = new SetProvider(gestureProviders, gestureCollections);
        // Wrapped once and shared: both gestureSource here and interstitialSource further down
        // receive this same selectorHolder object.
        Provider selectorHolder = new HolderFactory(this.rendererSelector, 17);
        if (!(selectorHolder instanceof ScopedProvider)) {
            selectorHolder = new ScopedProvider(selectorHolder);
        }
        Provider gestureSource = new MediatorFactory(gestureSet, selectorHolder, 28);
        Provider gestureMediator = (gestureSource instanceof ScopedProvider) ? gestureSource : new ScopedProvider(gestureSource);
        // Chains the signal pipeline, the executor and the gesture mediator. The wrapped
        // signalMediator becomes the first single provider of pipelineSet.
        Provider signalSource = new PipelineFactory(signalPipeline, executorFactory, gestureMediator, 27);
        Provider signalMediator = (signalSource instanceof ScopedProvider) ? signalSource : new ScopedProvider(signalSource);

        // loggingListener is passed, with bridgeInstance and executorFactory, to every
        // ScopeFactory in this constructor.
        MediatorFactory loggingSource = new MediatorFactory(config.loggerProvider, config.configurationProvider, 16);
        this.loggingListener = (Object) loggingSource instanceof ScopedProvider ? loggingSource : new ScopedProvider(loggingSource);
        // One of nine ScopeFactory instances with identical first three arguments. They differ
        // only in the trailing integer, which takes each value from 0 to 8 exactly once (this one
        // is 8, renderScope is 1, bridgeScopeStep is 4).
        ScopeFactory loggingScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 8);

        Provider overlaySource = OverlayBinding.INSTANCE;
        this.overlayHolder = (overlaySource instanceof ScopedProvider) ? overlaySource : new ScopedProvider(overlaySource);
        // overlayHolder is reused by the processor and media bindings, so those share the wrapper
        // made here.
        HandlerFactory overlayHandler = new HandlerFactory(this.overlayHolder);
        Provider overlayFilter = new FilterProvider(overlayHandler, executorFactory, 1);
        Provider overlayStep = (overlayFilter instanceof ScopedProvider) ? overlayFilter : new ScopedProvider(overlayFilter);

        // The adds are interleaved but land in separate lists. Providers end up as
        // [signalMediator, overlayStep] and collections as [keyedSource, loggingScope]; reordering
        // within one list changes the order SetProvider receives them.
        List pipelineProviders = new ArrayList<>(2);
        List pipelineCollections = new ArrayList<>(2);
        pipelineCollections.add(keyedSource);
        pipelineProviders.add(signalMediator);
        pipelineCollections.add(loggingScope);
        pipelineProviders.add(overlayStep);
        SetProvider pipelineSet = new SetProvider(pipelineProviders, pipelineCollections);
        CompositeFactory pipelineComposite = new CompositeFactory(pipelineSet);
        // The combined set is gated with executorFactory and config.clockProvider. adPipeline then
        // feeds loaderStep, adLoader, the processor's dependents, both mediated renderer
        // registrations, the queue and rootProvider, so it must stay ahead of all of them.
        GateFactory pipelineGate = new GateFactory(executorFactory, config.clockProvider, pipelineComposite, 15);
        this.adPipeline = (Object) pipelineGate instanceof ScopedProvider ? pipelineGate : new ScopedProvider(pipelineGate);

        // This single-entry map is kept separate from the eight-entry settings map and joined to
        // it only in settingsBundle.
        AdapterFactory npaSetting = new AdapterFactory(config.measurementProvider, 8);
        LinkedHashMap measurementSettings = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        measurementSettings.put("setAppMeasurementNPA", npaSetting);
        MapProvider measurementMap = new MapProvider(measurementSettings);

        // measurementBinder is reused by many later bindings (settings, view state, loaders,
        // filters, gates, assemblies and rendering), so it must be assigned before the first of
        // them.
        BinderFactory measurementSource = new BinderFactory(clockModule, this.sessionBinder, 1);
        this.measurementBinder = (Object) measurementSource instanceof ScopedProvider ? measurementSource : new ScopedProvider(measurementSource);

        // cookieSetting reads measurementBinder, which is why this map is built after the binder
        // rather than next to measurementMap.
        AdapterFactory cookieSetting = new AdapterFactory(this.measurementBinder, 9);
        AdapterFactory browserSetting = new AdapterFactory(config.browserProvider, 7);
        // Left unwrapped. It is consumed by two settings adapters, stateLoader, adLoader, the
        // processor and its filter, and compoundSource.
        this.preferenceBinder = new PreferenceFactory(httpProvider, config.preferencesProvider);
        // Of the eight settings adapters, only this one is wrapped in ScopedProvider; the other
        // seven go into the map as bare AdapterFactory objects.
        Provider urlOptOutSource = new AdapterFactory(this.preferenceBinder, 2);
        Provider urlOptOutSetting = (urlOptOutSource instanceof ScopedProvider) ? urlOptOutSource : new ScopedProvider(urlOptOutSource);
        AdapterFactory verticalOptOutSetting = new AdapterFactory(this.preferenceBinder, 3);
        AdapterFactory consentSetting = new AdapterFactory(this.sessionBinder, 6);
        AdapterFactory gestureSetting = new AdapterFactory(config.debugSettingsProvider, 4);
        AdapterFactory testModeSetting = new AdapterFactory(config.debugSettingsProvider, 10);
        AdapterFactory policySetting = new AdapterFactory(config.debugSettingsProvider, 5);
        // Eight puts match capacityFor(8). Keys are exact strings, and a repeated key would
        // replace the earlier entry in the LinkedHashMap without error.
        LinkedHashMap settings = new LinkedHashMap<>(CollectionSizes.capacityFor(8));
        settings.put("setCookie", cookieSetting);
        settings.put("setRenderInBrowser", browserSetting);
        settings.put("contentUrlOptedOutSetting", urlOptOutSetting);
        settings.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settings.put("setAppMeasurementConsentConfig", consentSetting);
        settings.put("setInspectorGesture", gestureSetting);
        settings.put("setTestMode", testModeSetting);
        settings.put("setPolicyViolations", policySetting);
        MapProvider settingsMap = new MapProvider(settings);
        // Pairs the one-entry measurement map with the eight-entry settings map. The pair is
        // passed into RootFactory.
        this.settingsBundle = new MapPairProvider(measurementMap, settingsMap);

        // policyFactory is built only from config providers and is consumed by the view-holder
        // factory.
        PolicyFactory policyFactory = new PolicyFactory(config.signalProvider, config.networkProvider, config.eventBusProvider, config.idProvider);
        SingletonFactory inspectorSource = InspectorBinding.INSTANCE;
        this.inspectorHolder = (Object) inspectorSource instanceof ScopedProvider ? inspectorSource : new ScopedProvider(inspectorSource);

        // viewHolder is later passed to requestAssembly and the queue, both of which come after
        // this line.
        Provider viewSource = new ProfileFactory(appContext, config.handlerProvider, policyFactory, this.inspectorHolder, config.deviceProvider, 2);
        this.viewHolder = (viewSource instanceof ScopedProvider) ? viewSource : new ScopedProvider(viewSource);

        // Wrapped once and shared by gestureBinder and rendererAssembly, so both receive the same
        // object.
        Provider gestureHandler = new FilterProvider(this.sessionBinder, this.networkBinder, 20);
        if (!(gestureHandler instanceof ScopedProvider)) {
            gestureHandler = new ScopedProvider(gestureHandler);
        }
        // Uses the timeSource argument, and only this binding does. It stays unwrapped and becomes
        // the first single provider of signalBinderSet.
        this.gestureBinder = new BinderFactory(timeSource, gestureHandler, 5);

        // vendorSource goes through ofNullable, as do deviceSource and the explicit null for
        // emptyInstance, while the graph itself uses ProviderHelper.of.
        this.scriptLoader = ProviderHelper.ofNullable(vendorSource);

        // scriptHolder feeds six MediatorFactory bindings paired with executorFactory. Their
        // trailing integers run from 5 to 10, each used once (executorHolder 6, scriptStep 8,
        // scriptRunnerStep 10, scriptExecutor 5, scriptRunner 7, scriptMonitor 9).
        Provider scriptSource = new MediatorFactory(this.webSettingsHolder, this.scriptLoader, 12);
        this.scriptHolder = (scriptSource instanceof ScopedProvider) ? scriptSource : new ScopedProvider(scriptSource);

        Provider executorSource = new MediatorFactory(this.scriptHolder, executorFactory, 6);
        this.executorHolder = (executorSource instanceof ScopedProvider) ? executorSource : new ScopedProvider(executorSource);

        // This assigns the contextHolder field. Later ContextFactory calls that write
        // contextHolder without this. get the ContextHolder parameter instead, not this provider.
        Provider contextSource = new MediatorFactory(this.requestFactory, config.settingsProvider, 13);
        this.contextHolder = (contextSource instanceof ScopedProvider) ? contextSource : new ScopedProvider(contextSource);

        // Built from selectorHolder, config.idProvider and networkBinder. It feeds three
        // PipelineFactory bindings that also take this.contextHolder and executorFactory.
        Provider interstitialSource = new GateFactory(selectorHolder, config.idProvider, this.networkBinder, 0);
        this.interstitialProvider = (interstitialSource instanceof ScopedProvider) ? interstitialSource : new ScopedProvider(interstitialSource);

        // The three pipelines over this.contextHolder and interstitialProvider differ only by
        // trailing integers 25 (here), 24 (interstitialStep) and 26 (interstitialPipeline).
        Provider renderSource = new PipelineFactory(this.contextHolder, executorFactory, this.interstitialProvider, 25);
        this.renderStep = (renderSource instanceof ScopedProvider) ? renderSource : new ScopedProvider(renderSource);

        // renderScope and modelHolder go into the collections list of signalBinderSet, not the
        // single-provider list.
        this.renderScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 1);
        this.modelHolder = new LifecycleFactory(appContext, 5);

        // viewProvider is shared by three MediatorFactory bindings with executorFactory: viewStep
        // (20), viewMediatorStep (19) and the viewMediator field (18).
        Provider viewProviderSource = new MediatorFactory(config.debugSettingsProvider, this.metricsReporter, 21);
        this.viewProvider = (viewProviderSource instanceof ScopedProvider) ? viewProviderSource : new ScopedProvider(viewProviderSource);
        this.viewStep = new MediatorFactory(this.viewProvider, executorFactory, 20);

        // viewModel wraps measurementBinder. viewState combines both, so viewModel must be
        // assigned first. Both then feed viewModelFilter, stateLoader and adLoader.
        this.viewModel = new ProxyFactory(this.measurementBinder);
        Provider viewStateSource = new MediatorFactory(this.measurementBinder, this.viewModel, 26);
        this.viewState = (viewStateSource instanceof ScopedProvider) ? viewStateSource : new ScopedProvider(viewStateSource);

        // Depends on adPipeline and measurementBinder, so it cannot move above the pipeline
        // assembly.
        Provider loaderSource = new MediatorFactory(this.adPipeline, this.measurementBinder, 24);
        this.loaderStep = (loaderSource instanceof ScopedProvider) ? loaderSource : new ScopedProvider(loaderSource);

        // Depends on viewState and preferenceBinder. It becomes the first entry of
        // loaderProviders.
        this.stateLoader = new LoaderFactory(executorFactory, this.metricsReporter, this.viewState, this.preferenceBinder, 28);

        // handlerSet holds handlerFactory as its single provider and sessionHolder as its single
        // collection. The same set object is shared by engineLoader, handlerGate and engineHolder.
        EngineFactory engineFactory = new EngineFactory(appCore);
        this.sessionStateFactory = new SessionStateFactory(sessionState);
        HolderFactory sessionHolder = new HolderFactory(this.sessionStateFactory, 7);
        List handlerProviders = new ArrayList<>(1);
        List handlerCollections = new ArrayList<>(1);
        handlerCollections.add(sessionHolder);
        handlerProviders.add(handlerFactory);
        SetProvider handlerSet = new SetProvider(handlerProviders, handlerCollections);
        this.engineLoader = new LoaderFactory(executorFactory, engineFactory, this.measurementBinder, handlerSet, 27);

        // listenerHolder wraps a ListenerFactory over this pipeline. It feeds clockBinding,
        // rendererAssembly and every ContextFactory, so it must precede them.
        Provider listenerPipelineSource = new PipelineFactory(config.handlerProvider, this.networkBinder, this.metricsReporter, 10);
        Provider listenerPipeline = (listenerPipelineSource instanceof ScopedProvider) ? listenerPipelineSource : new ScopedProvider(listenerPipelineSource);
        ListenerFactory listenerSource = new ListenerFactory(config.handlerProvider, listenerPipeline, 7);
        this.listenerHolder = (Object) listenerSource instanceof ScopedProvider ? listenerSource : new ScopedProvider(listenerSource);

        // Needs listenerHolder. clockBinding is then consumed by rendererAssembly and
        // requestAssembly.
        this.clockBinding = new ClockBoundFactory(clockModule, this.listenerHolder);
        this.rendererAssembly = new RendererFactory(this.clockBinding, config.requestProvider, this.listenerHolder, gestureHandler, this.metricsReporter, 10);
        this.nativeLoader = new LoaderFactory(config.nativeProvider, this.metricsReporter, this.sessionBinder, config.preferencesProvider, 22);
        this.handlerFilter = new FilterProvider(config.handlerProvider, this.metricsReporter, 4);
        this.handlerGate = new GateFactory(executorFactory, this.sessionBinder, handlerSet, 8);
        this.orientationLoader = new LoaderFactory(executorFactory, config.orientationProvider, config.userAgentProvider, config.offlineProvider, 23);
        this.measurementFilter = new FilterProvider(this.measurementBinder, executorFactory, 11);
        this.engineHolder = new HolderFactory(handlerSet, 22);
        // clockReader reads clockModule; it exists only to feed clockFilter.
        ClockReaderFactory clockReader = new ClockReaderFactory(clockModule);
        this.clockFilter = new FilterProvider(executorFactory, clockReader, 16);

        // From here to the loader list, most locals are created only to be added to
        // loaderProviders. orientationHolder is the exception and is reused later.
        FilterProvider sessionFilter = new FilterProvider(this.sessionBinder, executorFactory, 10);
        FilterProvider viewModelFilter = new FilterProvider(this.viewModel, this.viewState, 15);
        HolderFactory scriptLoaderHolder = new HolderFactory(this.scriptLoader, 27);
        LoaderFactory workerLoader = new LoaderFactory(executorFactory, this.metricsReporter, config.workerProvider, this.networkBinder, 24);
        // executorSessionFilter, sessionExecutorFilter and sessionTaskFilter take identical
        // arguments and differ only by trailing integers 7, 19 and 18. Merging or renaming them
        // changes which bindings reach the loader set.
        FilterProvider executorSessionFilter = new FilterProvider(executorFactory, this.sessionBinder, 7);
        Provider analyticsSource = new PipelineFactory(config.analyticsProvider, this.sessionBinder, executorFactory, 29);
        Provider analyticsPipeline = (analyticsSource instanceof ScopedProvider) ? analyticsSource : new ScopedProvider(analyticsSource);
        FilterProvider analyticsFilter = new FilterProvider(analyticsPipeline, executorFactory, 5);
        GateFactory workerGate = new GateFactory(executorFactory, this.sessionBinder, config.workerProvider, 10);
        FilterProvider sessionExecutorFilter = new FilterProvider(executorFactory, this.sessionBinder, 19);
        HolderFactory executorStateHolder = new HolderFactory(executorFactory, 26);
        GateFactory viewabilityGate = new GateFactory(config.viewabilityProvider, executorFactory, this.sessionBinder, 9);
        HolderFactory executorTaskHolder = new HolderFactory(executorFactory, 25);
        FilterProvider browserFilter = new FilterProvider(executorFactory, config.browserProvider, 14);
        FilterProvider preferencesFilter = new FilterProvider(executorFactory, config.preferencesProvider, 6);
        // Stored as a field because orientationAssembly, orientationEntry and the public field all
        // use this one wrapper.
        HolderFactory orientationSource = new HolderFactory(config.orientationProvider, 18);
        this.orientationHolder = (Object) orientationSource instanceof ScopedProvider ? orientationSource : new ScopedProvider(orientationSource);

        // orientationAssembly receives both orientationHolder and the raw
        // config.orientationProvider it wraps.
        AssemblyFactory orientationAssembly = new AssemblyFactory(executorFactory, config.clockProvider, handlerFactory, config.queueProvider, this.measurementBinder, this.metricsReporter, this.orientationHolder, config.orientationProvider, 1);
        FilterProvider sessionTaskFilter = new FilterProvider(executorFactory, this.sessionBinder, 18);
        // deviceSource reaches the graph only through this holder inside the loader set.
        InstanceProvider deviceInstance = ProviderHelper.ofNullable(deviceSource);
        HolderFactory deviceHolder = new HolderFactory(deviceInstance, 23);
        FilterProvider selectorFilter = new FilterProvider(this.rendererSelector, this.defaultAdapter, 17);
        LoaderFactory webViewLoader = new LoaderFactory(executorFactory, config.webViewProvider, this.metricsReporter, handlerFactory, 26);
        FilterProvider debugFilter = new FilterProvider(executorFactory, config.debugSettingsProvider, 13);
        CompoundFactory configurationCompound = new CompoundFactory(executorFactory, config.clockProvider, handlerFactory, this.measurementBinder, this.metricsReporter, config.configurationProvider, 4);
        FilterProvider metricsFilter = new FilterProvider(executorFactory, this.metricsReporter, 12);
        LoaderFactory preferencesLoader = new LoaderFactory(this.sessionBinder, config.preferencesProvider, config.clockProvider, executorFactory, 25);
        GateFactory javascriptGate = new GateFactory(executorFactory, this.metricsReporter, config.javascriptProvider, 7);
        HolderFactory sessionValueHolder = new HolderFactory(this.sessionBinder, 21);

        // Capacity 36 matches exactly the 36 adds that follow. The collection list is empty, so
        // loaderSet is made only of single providers.
        List loaderProviders = new ArrayList<>(36);
        List loaderCollections = Collections.emptyList();
        loaderProviders.add(this.stateLoader);
        loaderProviders.add(this.engineLoader);
        loaderProviders.add(this.rendererAssembly);
        loaderProviders.add(this.nativeLoader);
        loaderProviders.add(this.handlerFilter);
        loaderProviders.add(this.handlerGate);
        loaderProviders.add(this.orientationLoader);
        loaderProviders.add(this.measurementFilter);
        loaderProviders.add(this.engineHolder);
        loaderProviders.add(this.clockFilter);
        loaderProviders.add(sessionFilter);
        loaderProviders.add(viewModelFilter);
        loaderProviders.add(scriptLoaderHolder);
        loaderProviders.add(workerLoader);
        loaderProviders.add(executorSessionFilter);
        loaderProviders.add(analyticsFilter);
        loaderProviders.add(workerGate);
        // config.nativeProvider appears twice in effect: directly here, and inside nativeLoader
        // added earlier in this list.
        loaderProviders.add(this.config.nativeProvider);
        loaderProviders.add(sessionExecutorFilter);
        loaderProviders.add(this.config.pingProvider);
        loaderProviders.add(executorStateHolder);
        loaderProviders.add(viewabilityGate);
        loaderProviders.add(executorTaskHolder);
        loaderProviders.add(browserFilter);
        loaderProviders.add(preferencesFilter);
        loaderProviders.add(orientationAssembly);
        loaderProviders.add(sessionTaskFilter);
        loaderProviders.add(deviceHolder);
        loaderProviders.add(selectorFilter);
        loaderProviders.add(webViewLoader);
        loaderProviders.add(debugFilter);
        loaderProviders.add(configurationCompound);
        loaderProviders.add(metricsFilter);
        loaderProviders.add(preferencesLoader);
        loaderProviders.add(javascriptGate);
        loaderProviders.add(sessionValueHolder);
        // loaderSet has a single consumer, the pipeline manager, which in turn is the last
        // argument of AdLoaderFactory.
        SetProvider loaderSet = new SetProvider(loaderProviders, loaderCollections);

        PipelineManagerFactory pipelineManager = new PipelineManagerFactory(config.contextProvider, executorFactory, loaderSet, this.tokenProvider, config.eventBusProvider);
        SingletonFactory loaderBinding = LoaderBinding.INSTANCE;
        // Ten inputs, all assigned above it: adPipeline, tokenSource, viewModel, viewState,
        // loaderStep, preferenceBinder, rendererSelector and the pipeline manager among them. It
        // is left unwrapped and reused by the processor and RootFactory.
        this.adLoader = new AdLoaderFactory(this.adPipeline, config.workerProvider, this.viewModel, this.tokenSource, loaderBinding, this.viewState, this.loaderStep, this.preferenceBinder, this.rendererSelector, pipelineManager);

        // The guard wraps sessionBinder and is joined with config.keyProvider. The join becomes
        // one input of the processor factory.
        GuardFactory sessionGuard = new GuardFactory(this.sessionBinder);
        JoinFactory keyJoin = new JoinFactory(sessionGuard, config.keyProvider);
        // Depends on adLoader, so the whole processor chain must stay below the ad loader's
        // construction.
        ProcessorFactory processor = new ProcessorFactory(this.sessionBinder, this.adLoader, this.overlayHolder, keyJoin, this.preferenceBinder);
        Provider processorSource = new FilterProvider(processor, this.preferenceBinder, 2);
        // processorFilter is wrapped once and feeds both processorMediator here and the public
        // processorStep at the end.
        this.processorFilter = (processorSource instanceof ScopedProvider) ? processorSource : new ScopedProvider(processorSource);
        Provider processorMediatorSource = new MediatorFactory(this.processorFilter, executorFactory, 29);
        Provider processorMediator = (processorMediatorSource instanceof ScopedProvider) ? processorMediatorSource : new ScopedProvider(processorMediatorSource);

        // Providers end up as [gestureBinder, executorHolder, renderStep, viewStep,
        // processorMediator] (five, matching the capacity) and collections as [renderScope,
        // modelHolder] (two).
        List signalBinderProviders = new ArrayList<>(5);
        List signalBinderCollections = new ArrayList<>(2);
        signalBinderProviders.add(this.gestureBinder);
        signalBinderProviders.add(this.executorHolder);
        signalBinderProviders.add(this.renderStep);
        signalBinderCollections.add(this.renderScope);
        signalBinderCollections.add(this.modelHolder);
        signalBinderProviders.add(this.viewStep);
        signalBinderProviders.add(processorMediator);
        SetProvider signalBinderSet = new SetProvider(signalBinderProviders, signalBinderCollections);
        // The set is bound with appContext. The wrapped result is the signalBinder passed to the
        // queue.
        Provider signalBinderSource = new BinderFactory(appContext, signalBinderSet, 2);
        this.signalBinder = (signalBinderSource instanceof ScopedProvider) ? signalBinderSource : new ScopedProvider(signalBinderSource);

        ClockSourceFactory clockSource = new ClockSourceFactory(clockModule);
        // Assembles request inputs from viewHolder, clockBinding, measurementBinder and several
        // config providers. It is consumed by the queue.
        Provider requestSource = new AssemblyFactory(this.viewHolder, config.workerProvider, this.clockBinding, config.requestProvider, this.measurementBinder, clockSource, config.handlerProvider, config.analyticsProvider, 3);
        this.requestAssembly = (requestSource instanceof ScopedProvider) ? requestSource : new ScopedProvider(requestSource);

        // sessionInfo, clockTick and appContextFactory are reused by nativeRendererSource further
        // down, so both renderer sources share these objects.
        SessionInfoFactory sessionInfo = new SessionInfoFactory(sessionState);
        ClockTickFactory clockTick = new ClockTickFactory(clockModule);
        AppContextFactory appContextFactory = new AppContextFactory(appContext);
        LoaderFactory recursiveRenderer = new LoaderFactory(config.configurationProvider, sessionInfo, clockTick, appContextFactory, 18);
        LinkedHashMap recursiveRenderers = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        // The one-entry map becomes the first argument of the renderer registry.
        recursiveRenderers.put("RecursiveRendererNative", recursiveRenderer);
        MapProvider recursiveMap = new MapProvider(recursiveRenderers);

        // Captures the graph while bannerLoader, bidAssembly, rootProvider and the public fields
        // at the end are not yet assigned. Any of those read through it before the constructor
        // finishes would be null.
        InstanceProvider selfInstance = ProviderHelper.of(this.self);
        // jsonGate and workerEntryGate share measurementBinder and selfInstance, and differ by the
        // config provider and the trailing integer (2 versus 3).
        GateFactory jsonGate = new GateFactory(this.measurementBinder, selfInstance, config.jsonProvider, 2);
        RendererRegistrationFactory thirdPartyRenderer = new RendererRegistrationFactory(this.adPipeline, config.mediationProvider, config.adapterProvider, jsonGate);
        BridgeEntryFactory orientationEntry = new BridgeEntryFactory(this.orientationHolder);
        GateFactory workerEntryGate = new GateFactory(this.measurementBinder, selfInstance, config.workerProvider, 3);
        RendererRegistrationFactory rtbRenderer = new RendererRegistrationFactory(this.adPipeline, config.mediationProvider, orientationEntry, workerEntryGate);
        // Two entries for two puts. LinkedHashMap keeps the third-party registration before the
        // RTB one.
        LinkedHashMap mediatedRenderers = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        mediatedRenderers.put("ThirdPartyRenderer", thirdPartyRenderer);
        mediatedRenderers.put("RtbRendererNative", rtbRenderer);
        MapProvider mediatedMap = new MapProvider(mediatedRenderers);

        // The context adapter is lazily wrapped and then used inside a second lazy wrapper. Only
        // contextPipeline is passed on, to the rendering factory.
        Provider lazyContext = LazyProvider.of(new AdapterFactory(config.contextProvider, 1));
        Provider contextPipeline = LazyProvider.of(new PipelineFactory(lazyContext, config.handlerProvider, executorFactory, 18));

        // bannerLoader is wrapped here and used only by bidSource.
        LoaderFactory bannerSource = new LoaderFactory(this.sessionBinder, config.clockProvider, config.timeoutProvider, this.tokenProvider, 0);
        this.bannerLoader = (Object) bannerSource instanceof ScopedProvider ? bannerSource : new ScopedProvider(bannerSource);

        AdapterFactory bannerAdapter = new AdapterFactory(config.bannerProvider, 16);
        StaticFactory timingFactory = TimingBinding.INSTANCE;
        // One of three AssemblyFactory bindings, distinguished by trailing integers 0 (here), 1
        // (orientationAssembly) and 3 (requestSource). bidAssembly is shared by the assembler and
        // the rendering factory.
        Provider bidSource = new AssemblyFactory(timingFactory, this.measurementBinder, config.analyticsProvider, this.bannerLoader, config.workerProvider, config.bidProvider, this.webSettingsHolder, bannerAdapter, 0);
        this.bidAssembly = (bidSource instanceof ScopedProvider) ? bidSource : new ScopedProvider(bidSource);

        // renderMode is wrapped once and passed to the assembler, the rendering factory and the
        // first-party renderer, so all three share it.
        Provider renderMode = RenderModeBinding.INSTANCE;
        if (!(renderMode instanceof ScopedProvider)) {
            renderMode = new ScopedProvider(renderMode);
        }

        // ScopedProvider.provider wraps the factory in one call here, in place of the instanceof
        // check used above. The assembler goes only into the rendering factory.
        Provider assembler = ScopedProvider.provider(new AssemblerFactory(this.metricsReporter, ComponentModule.storageOf(config), this.bidAssembly, this.measurementBinder,
                ComponentModule.localeOf(config), ComponentModule.versionOf(config), ComponentModule.clockOf(config), ComponentModule.orientationOf(config), renderMode, 1));

        // Reuses several of the assembler's inputs: locale, version, clock, orientation and
        // renderMode, in the same relative order, plus bidAssembly and metricsReporter.
        RenderingFactory rendering = new RenderingFactory(this.measurementBinder, contextPipeline, ComponentModule.threadOf(config), ComponentModule.adIdOf(config),
                ComponentModule.packageOf(config), this.webSettingsHolder, executorFactory, this.metricsReporter, assembler, this.bidAssembly,
                ComponentModule.debugOf(config), ComponentModule.localeOf(config), ComponentModule.versionOf(config), ComponentModule.clockOf(config),
                ComponentModule.orientationOf(config), renderMode);
        // The validator and the loader receive the same rendering object, and the loader also
        // takes the validator, so rendering must be built before both.
        RenderValidatorFactory renderValidator = new RenderValidatorFactory(executorFactory, rendering);
        RenderLoaderFactory renderLoader = new RenderLoaderFactory(executorFactory, rendering, renderValidator);
        // Receives selfInstance, so this renderer gets the graph itself as one of its inputs.
        RendererFactory firstPartyRenderer = new RendererFactory(selfInstance, executorFactory, renderLoader, ComponentModule.bitmapOf(config), renderMode, 7);
        // Built through MapProvider.builder(1) with one put, in place of a LinkedHashMap as used
        // for the other renderer maps.
        CollectionBuilder firstPartyBuilder = MapProvider.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        MapProvider firstPartyMap = firstPartyBuilder.buildMap();

        Provider nativeRendererSource = ScopedProvider.provider(new RendererFactory(ComponentModule.layoutOf(config), clockTick, appContextFactory, sessionInfo, ComponentModule.windowOf(config), 0));
        // The registry joins the three named renderer maps with the native renderer source and
        // sessionStateFactory. It is passed to the queue.
        Provider rendererRegistry = ScopedProvider.provider(new RendererFactory(recursiveMap, mediatedMap, firstPartyMap, nativeRendererSource, this.sessionStateFactory, 4));

        // The queue gathers the session, pipeline, view, signal and request providers with the
        // registry and inspectorHolder. It is one argument of RootFactory.
        QueueFactory queue = new QueueFactory(this.sessionBinder, this.adPipeline, this.viewHolder, this.signalBinder, this.requestAssembly,
                ComponentModule.clockOf(config), rendererRegistry, executorFactory, ComponentModule.debugOf(config), this.inspectorHolder, this.tokenProvider);

        // contextHolder here is the constructor parameter, not the field. The same applies to
        // every ContextFactory below, whose trailing integers 0 to 5 are each used once.
        ContextFactory contextMediation = new ContextFactory(contextHolder, this.listenerHolder, 5);
        Provider scriptStep = ScopedProvider.provider(new MediatorFactory(this.scriptHolder, executorFactory, 8));
        // builder(2, 0) is sized for two single providers and no collection providers, matching
        // the two addProvider calls.
        SetBuilder contextSetBuilder = SetProvider.builder(2, 0);
        contextSetBuilder.addProvider(contextMediation);
        contextSetBuilder.addProvider(scriptStep);
        SetProvider contextSet = contextSetBuilder.build();
        // contextSetAdapter is handed directly to RootFactory.
        Provider contextSetAdapter = ScopedProvider.provider(new AdapterFactory(contextSet, 28));

        // ofNullable(null) yields the provider passed as RootFactory's seventh argument.
        InstanceProvider emptyInstance = ProviderHelper.ofNullable(null);

        // signalFactory and requestAssembler both read ComponentModule.resourcesOf(config).
        // requestAssembler is shared by the request key and the job factory.
        SignalFactory signalFactory = new SignalFactory(ComponentModule.resourcesOf(config));
        AssemblerFactory requestAssembler = new AssemblerFactory(ComponentModule.resourcesOf(config), ComponentModule.storageOf(config), executorFactory,
                SignalBindings.provider(), ComponentModule.zoneOf(config), ComponentModule.uriOf(config), ComponentModule.queueOf(config),
                EventBindings.provider(), ComponentModule.schedulerOf(config), 2);
        RequestKeyFactory requestKey = new RequestKeyFactory(executorFactory, signalFactory, requestAssembler);
        MonitorFactory monitor = new MonitorFactory(this.measurementBinder);
        // job depends on monitor and requestAssembler. It is consumed only by the media factory.
        JobFactory job = new JobFactory(JobBinding.INSTANCE, executorFactory, monitor, requestAssembler);
        MediaFactory media = new MediaFactory(this.sessionBinder, this.metricsReporter, job, executorFactory, ComponentModule.debugOf(config), this.overlayHolder, this.tokenProvider, 1);
        // One media binding, one bundle entry. The bundle is the first argument of the extension
        // factory.
        CollectionBuilder mediaBuilder = ProviderBundle.builder(1);
        mediaBuilder.add(media);
        ProviderBundle mediaBundle = mediaBuilder.buildSet();

        ContextFactory contextStep = new ContextFactory(contextHolder, this.listenerHolder, 4);
        Provider scriptRunnerStep = ScopedProvider.provider(new MediatorFactory(this.scriptHolder, executorFactory, 10));
        // compoundSource is built only to feed bridgeBinderStep, the one binding that receives the
        // bridgeHolder argument.
        Provider compoundSource = ScopedProvider.provider(new CompoundFactory(this.sessionBinder, this.metricsReporter, ComponentModule.adIdOf(config),
                this.preferenceBinder, ComponentModule.keyStoreOf(config), ComponentModule.schedulerOf(config), 0));
        Provider bridgeBinderStep = ScopedProvider.provider(new BinderFactory(bridgeHolder, compoundSource, 0));
        Provider interstitialStep = ScopedProvider.provider(new PipelineFactory(this.contextHolder, executorFactory, this.interstitialProvider, 24));
        ScopeFactory bridgeScopeStep = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 4);
        LifecycleFactory appLifecycleStep = new LifecycleFactory(appContext, 14);
        MediatorFactory viewMediatorStep = new MediatorFactory(this.viewProvider, executorFactory, 19);
        CacheFactory cache = new CacheFactory(this.sessionBinder, ComponentModule.cacheOf(config));
        Provider cacheStep = ScopedProvider.provider(new MediatorFactory(cache, executorFactory, 25));

        // builder(6, 2) is sized for the six addProvider calls and the two addCollectionProvider
        // calls that follow. Changing either count without updating the sizes leaves the builder
        // mis-sized.
        SetBuilder dispatchBuilder = SetProvider.builder(6, 2);
        dispatchBuilder.addProvider(contextStep);
        dispatchBuilder.addProvider(scriptRunnerStep);
        dispatchBuilder.addProvider(bridgeBinderStep);
        dispatchBuilder.addProvider(interstitialStep);
        dispatchBuilder.addCollectionProvider(bridgeScopeStep);
        dispatchBuilder.addCollectionProvider(appLifecycleStep);
        dispatchBuilder.addProvider(viewMediatorStep);
        dispatchBuilder.addProvider(cacheStep);
        SetProvider dispatchSet = dispatchBuilder.build();
        DispatchFactory dispatch = new DispatchFactory(dispatchSet);
        // extension combines the media bundle with the dispatch set. It is passed to RootFactory.
        ExtensionFactory extension = new ExtensionFactory(mediaBundle, executorFactory, dispatch);

        // RootFactory receives the request handler, pipeline, settings bundle, queue, context set,
        // request key, ad loader, extension and inspector built above. Every one of them must
        // already exist when this runs; getRenderer reads this provider.
        this.rootProvider = ScopedProvider.provider(new RootFactory(this.adRequestHandler, this.metricsReporter, this.adPipeline, this.settingsBundle, queue,
                contextSetAdapter, emptyInstance, requestKey, this.adLoader, executorFactory, extension, this.inspectorHolder, 1));

        // From here, each provider is stored in a public field and no other binding in this class
        // consumes it.
        this.clientScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 2);
        this.appLifecycle = new LifecycleFactory(appContext, 0);
        this.contextBinding = new ContextFactory(contextHolder, this.listenerHolder, 1);
        this.bridgeScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 0);
        this.appState = new LifecycleFactory(appContext, 8);
        this.contextListener = new ContextFactory(contextHolder, this.listenerHolder, 0);
        this.scriptExecutor = ScopedProvider.provider(new MediatorFactory(this.scriptHolder, executorFactory, 5));
        this.requestScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 6);
        this.appSession = new LifecycleFactory(appContext, 4);
        this.contextSession = new ContextFactory(contextHolder, this.listenerHolder, 2);
        this.scriptRunner = ScopedProvider.provider(new MediatorFactory(this.scriptHolder, executorFactory, 7));
        this.responseScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 7);
        this.appEvents = new LifecycleFactory(appContext, 7);
        this.appSettings = new LifecycleFactory(appContext, 13);
        this.appMetrics = new LifecycleFactory(appContext, 18);
        this.appLogger = new LifecycleFactory(appContext, 16);
        // contextMonitor, scriptMonitor and interstitialPipeline are wrapped through
        // ScopedProvider.provider; the neighbouring ScopeFactory and LifecycleFactory fields are
        // not.
        this.contextMonitor = ScopedProvider.provider(new ContextFactory(contextHolder, this.listenerHolder, 3));
        this.scriptMonitor = ScopedProvider.provider(new MediatorFactory(this.scriptHolder, executorFactory, 9));
        this.interstitialPipeline = ScopedProvider.provider(new PipelineFactory(this.contextHolder, executorFactory, this.interstitialProvider, 26));
        this.eventScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 3);
        this.appTracker = new LifecycleFactory(appContext, 9);
        this.appBridge = new LifecycleFactory(appContext, 1);
        // Wraps processorFilter again, this time with executorFactory; the trailing integer is 0.
        this.processorStep = ScopedProvider.provider(new FilterProvider(this.processorFilter, executorFactory, 0));

        ScopeFactory lifecycleScope = new ScopeFactory(bridgeInstance, this.loggingListener, executorFactory, 5);
        LifecycleFactory lifecycleStep = new LifecycleFactory(appContext, 15);
        // builder(0, 2) is sized for two collection providers and no single providers, matching
        // the two adds below.
        SetBuilder scopeBuilder = SetProvider.builder(0, 2);
        scopeBuilder.addCollectionProvider(lifecycleScope);
        scopeBuilder.addCollectionProvider(lifecycleStep);
        SetProvider scopeSet = scopeBuilder.build();
        this.scopeSetAdapter = ScopedProvider.provider(new AdapterFactory(scopeSet, 27));

        this.appCache = new LifecycleFactory(appContext, 2);
        this.appClock = new LifecycleFactory(appContext, 19);
        this.appDisplay = new LifecycleFactory(appContext, 6);
        // LifecycleFactory over appContext appears eighteen times in this constructor. The
        // trailing integers are distinct and lie between 0 and 19; appInfo is the one appContext
        // binding in this group built with a different factory.
        this.appInfo = new AppInfoFactory(appContext);
        this.appNetwork = new LifecycleFactory(appContext, 10);
        this.viewMediator = new MediatorFactory(this.viewProvider, executorFactory, 18);
        this.appStorage = new LifecycleFactory(appContext, 17);

        LifecycleFactory storageStep = new LifecycleFactory(appContext, 11);
        // builder(0, 1) is sized for the one collection provider added below. The adapter's
        // trailing integer is 22, against 27 for scopeSetAdapter and 28 for contextSetAdapter.
        SetBuilder lifecycleBuilder = SetProvider.builder(0, 1);
        lifecycleBuilder.addCollectionProvider(storageStep);
        SetProvider lifecycleSet = lifecycleBuilder.build();
        this.lifecycleSetAdapter = ScopedProvider.provider(new AdapterFactory(lifecycleSet, 22));
    }

    /**
     * Calls get on rootProvider and casts the result. If the root factory yields something that is
     * not a RendererBase, the cast throws ClassCastException.
     */
    public final RendererBase getRenderer() {
        return (RendererBase) rootProvider.get();
    }
}
