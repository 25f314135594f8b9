/*
 * Builds the object graph behind the ad component. The constructor turns the module, holders,
 * client providers and optional sources it receives into a web of provider objects, each made from
 * providers built before it, and stores most of them in public final fields. Factories are chained
 * step by step, many wrapped once in ScopedProvider, and grouped into lists and string- or
 * enum-keyed maps. Those lists and maps feed larger bindings such as preload, request, loader
 * chain and finally the ad loader. The four interface methods read from this graph: two call get()
 * on a stored provider, one reads the context directly and one asks ClockFactory for a clock
 * source.
 */
package app.ads.wiring;

import httpclient.HttpClientProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Every binding is a public final field, so other code can reach any intermediate provider, but
 * the AdComponent methods at the bottom are the only typed accessors. The constructor never calls
 * get() on any provider itself; it only creates factory objects and links them together.
 */
public final class AdServiceComponent implements AdComponent {
    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when ProviderHelper.of wraps it into selfProvider. That lets the gate, bid and composer
     * bindings built later receive the component that contains them.
     */
    public final AdServiceComponent self = this;
    /**
     * The module is read through its many provider fields (config.xxxProvider) throughout the
     * constructor; early steps read the same object through the componentModule parameter.
     */
    public final ComponentModule config;
    /**
     * Kept after construction because clockSource() needs the module itself, not a provider built
     * from it.
     */
    public final ClockModule clockModule;
    /**
     * Kept so appInfo() can read from it directly; it is also the input to every AppBindingFactory
     * and to the app adapter and context factories.
     */
    public final AppContext appContext;

    /**
     * Several parameters share a type, so their position decides the wiring. httpClientProvider3
     * feeds the session, config and store factories, httpClientProvider2 feeds every ScopeFactory,
     * and httpClientProvider feeds only the adapter scope binding. contextHolder feeds the
     * ContextBindingFactory instances, while contextHolder2 feeds only the engine adapter.
     * Swapping two same-typed arguments still compiles but rewires the graph. Steps must stay in
     * dependency order: a final field read through this before its assignment is still null in
     * Java, and that null would be passed on with no error here.
     */
    public AdServiceComponent(ComponentModule componentModule, ContextHolder contextHolder, HttpClientProvider httpClientProvider, ContextHolder contextHolder2, HttpClientProvider httpClientProvider2, AppContext appContext, ClockModule clockModule, HttpClientProvider httpClientProvider3, EventSource eventSource, VendorSource vendorSource, DeviceSource deviceSource) {
        this.config = componentModule;
        this.clockModule = clockModule;
        this.appContext = appContext;
        // Created first because most later bindings take the session provider as an input; it is
        // stored as built, without a ScopedProvider wrapper.
        this.sessionProvider = new SessionFactory(httpClientProvider3, componentModule.contextProvider);
        this.clockProvider = new ClockFactory(clockModule);
        // holderProvider and holderProvider2 come from the same clock provider and differ only in
        // the trailing integer, so they are separate factory objects. The first goes to the
        // orchestrator, the holder list, the web view loader, the engine and the connector step;
        // the second goes only to the renderer.
        this.holderProvider = new HolderFactory(this.clockProvider, 12);
        JsonFactory jsonFactory = new JsonFactory(componentModule.timeSourceProvider, 3);
        Object unset = ScopedProvider.UNSET;
        // Each binding is wrapped in a scoped provider unless it already is one.
        this.jsonProvider = (Object) jsonFactory instanceof ScopedProvider ? jsonFactory : new ScopedProvider(jsonFactory);
        // configProvider takes the same client provider as the session and store factories, plus
        // the module's preferences; the loader, filter, config gate and several load steps read
        // it.
        this.configProvider = new ConfigFactory(httpClientProvider3, componentModule.preferencesProvider);
        Provider expression = Providers.ExpressionUtils.INSTANCE;
        // Static singleton providers from Providers, here ExpressionUtils.INSTANCE, get the same
        // wrap-once check as factories built in place.
        this.expressionProvider = !(expression instanceof ScopedProvider) ? new ScopedProvider(expression) : expression;
        LoaderFactory loaderFactory = new LoaderFactory(componentModule.sdkConfigProvider, this.configProvider, this.clockProvider, this.expressionProvider, 13);
        this.loaderProvider = (Object) loaderFactory instanceof ScopedProvider ? loaderFactory : new ScopedProvider(loaderFactory);
        // This one static executor provider is shared by dozens of factories below and is always
        // passed as is, never wrapped here.
        StaticProvider executor = Providers.ExecutorModule.INSTANCE;
        // The orchestrator combines the module's request queue and executor with the local
        // session, clock, holder, json and loader providers and the static executor. It stays
        // unwrapped and is handed to AdLoaderFactory as built.
        this.orchestratorProvider = new OrchestratorFactory(componentModule.requestQueueProvider, this.sessionProvider, componentModule.executorProvider, this.clockProvider, executor, this.holderProvider, this.jsonProvider, this.loaderProvider);
        this.bridgeFactory = new BridgeFactory(this.sessionProvider);
        this.holderProvider2 = new HolderFactory(this.clockProvider, 11);
        Provider registry = Providers.RegistryModule.INSTANCE;
        this.registryProvider = !(registry instanceof ScopedProvider) ? new ScopedProvider(registry) : registry;
        // The renderer takes the module context and executor together with the bridge, the second
        // holder and the registry. It is wrapped because it is shared by the mapper, the vendor
        // mediator and the first-party connector.
        Provider renderer = new RendererFactory(componentModule.contextProvider, this.bridgeFactory, componentModule.executorProvider, this.holderProvider2, this.registryProvider, 5);
        this.rendererProvider = !(renderer instanceof ScopedProvider) ? new ScopedProvider(renderer) : renderer;
        Provider signalsSource = Providers.SignalsModule.INSTANCE;
        Provider scopedSignalsSource = !(signalsSource instanceof ScopedProvider) ? new ScopedProvider(signalsSource) : signalsSource;
        Provider rendererSource = Providers.RendererModule.INSTANCE;
        Provider scopedRendererSource = !(rendererSource instanceof ScopedProvider) ? new ScopedProvider(rendererSource) : rendererSource;
        int mapSize = MapProvider.DEFAULT_SIZE;
        // The request map is keyed by the enum constants AdRequest.SIGNALS and AdRequest.RENDERER
        // and sized through Providers.MapSizes.capacity for two entries; each key maps to its
        // wrapped static source.
        LinkedHashMap requestMap = new LinkedHashMap<>(Providers.MapSizes.capacity(2));
        requestMap.put(AdRequest.SIGNALS, scopedSignalsSource);
        requestMap.put(AdRequest.RENDERER, scopedRendererSource);
        MapProvider requestMapProvider = new MapProvider(requestMap);
        MapperFactory mapper = new MapperFactory(this.rendererProvider, requestMapProvider);
        // MediatorFactory is reused with many unrelated argument sets and a different trailing
        // integer each time. What an instance yields follows from its inputs and integer, so two
        // MediatorFactory objects are not interchangeable.
        Provider mediator = new MediatorFactory(executor, mapper, 11);
        this.mediatorProvider = !(mediator instanceof ScopedProvider) ? new ScopedProvider(mediator) : mediator;
        int listSize = ListProvider.DEFAULT_SIZE;
        ArrayList collectors = new ArrayList<>(2);
        List noCollectorCollections = Collections.emptyList();
        collectors.add(Providers.CollectorModule.INSTANCE);
        collectors.add(Providers.CollectorSetModule.DEFAULT);
        // ListProvider takes individual providers first and collection providers second. Here the
        // second list is empty, so the pipeline gets only the two collector modules as individual
        // entries.
        ListProvider collectorList = new ListProvider(collectors, noCollectorCollections);
        Provider pipeline = new PipelineFactory(this.loaderProvider, collectorList, this.config.appStateProvider, 28);
        Provider scopedPipeline = !(pipeline instanceof ScopedProvider) ? new ScopedProvider(pipeline) : pipeline;
        ArrayList registryCollectors = new ArrayList<>(1);
        List noRegistryCollections = Collections.emptyList();
        registryCollectors.add(Providers.RegistryCollectorModule.INSTANCE);
        ListProvider registryCollectorList = new ListProvider(registryCollectors, noRegistryCollections);
        // registryHolderProvider wraps the registry once more and is shared by the registry
        // mediator and the config gate.
        Provider registryHolder = new HolderFactory(this.registryProvider, 17);
        this.registryHolderProvider = !(registryHolder instanceof ScopedProvider) ? new ScopedProvider(registryHolder) : registryHolder;
        Provider registryMediator = new MediatorFactory(registryCollectorList, this.registryHolderProvider, 28);
        Provider scopedRegistryMediator = !(registryMediator instanceof ScopedProvider) ? new ScopedProvider(registryMediator) : registryMediator;
        // Nests the loader-based pipeline and the registry mediator with the executor. The result
        // is one of the two individual entries in the gate list below.
        Provider combinedPipeline = new PipelineFactory(scopedPipeline, executor, scopedRegistryMediator, 27);
        Provider scopedCombinedPipeline = !(combinedPipeline instanceof ScopedProvider) ? new ScopedProvider(combinedPipeline) : combinedPipeline;
        // mediatorProvider2 pairs the module's splash and request queue providers. Every
        // ScopeFactory built in this constructor receives this same instance.
        Provider splashMediator = new MediatorFactory(this.config.splashProvider, this.config.requestQueueProvider, 16);
        this.mediatorProvider2 = !(splashMediator instanceof ScopedProvider) ? new ScopedProvider(splashMediator) : splashMediator;
        ScopeFactory scope = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 8);
        Provider connectivity = Providers.ConnectivityModule.INSTANCE;
        this.connectivityProvider = !(connectivity instanceof ScopedProvider) ? new ScopedProvider(connectivity) : connectivity;
        ConnectivityFactory connectivityFactory = new ConnectivityFactory(this.connectivityProvider);
        Provider connectivityFilter = new FilterProvider(connectivityFactory, executor, 1);
        Provider scopedConnectivityFilter = !(connectivityFilter instanceof ScopedProvider) ? new ScopedProvider(connectivityFilter) : connectivityFilter;
        // The adds to gateProviders and gateCollections are interleaved, but only the order within
        // each list matters. The individual entries are the combined pipeline then the
        // connectivity filter; the collections are mediatorProvider then the ScopeFactory built
        // just above.
        ArrayList gateProviders = new ArrayList<>(2);
        ArrayList gateCollections = new ArrayList<>(2);
        gateCollections.add(this.mediatorProvider);
        gateProviders.add(scopedCombinedPipeline);
        gateCollections.add(scope);
        gateProviders.add(scopedConnectivityFilter);
        ListProvider gateList = new ListProvider(gateProviders, gateCollections);
        CollectorFactory collector = new CollectorFactory(gateList);
        // gateProvider is among the most shared bindings: the adapter mediator, request binding,
        // both routes, the rtb renderer, the loader chain and the ad loader all take it.
        Provider gate = new GateFactory(executor, this.config.schedulerProvider, collector, 15);
        this.gateProvider = !(gate instanceof ScopedProvider) ? new ScopedProvider(gate) : gate;
        CallbackFactory measurementNpa = new CallbackFactory(this.config.measurementProvider, 8);
        // Holds the single entry keyed "setAppMeasurementNPA", kept apart from the eight-entry
        // setting map; BundleFactory receives both maps.
        LinkedHashMap npaMap = new LinkedHashMap<>(Providers.MapSizes.capacity(1));
        npaMap.put("setAppMeasurementNPA", measurementNpa);
        MapProvider npaMapProvider = new MapProvider(npaMap);
        // adapterProvider is built from the clock module and the session and is read by about a
        // dozen later bindings, including the cookie callback, tracker, metrics and the rtb and
        // first-party paths.
        Provider adapter = new AdapterFactory(clockModule, this.sessionProvider, 1);
        this.adapterProvider = !(adapter instanceof ScopedProvider) ? new ScopedProvider(adapter) : adapter;
        CallbackFactory cookie = new CallbackFactory(this.adapterProvider, 9);
        CallbackFactory renderInBrowser = new CallbackFactory(this.config.browserSettingsProvider, 7);
        // The store must exist before the content URL and content vertical callbacks, which both
        // read from it. It uses the same client and preferences inputs as configProvider but is a
        // separate factory object.
        this.storeProvider = new StoreFactory(httpClientProvider3, this.config.preferencesProvider);
        Provider contentUrl = new CallbackFactory(this.storeProvider, 2);
        Provider scopedContentUrl = !(contentUrl instanceof ScopedProvider) ? new ScopedProvider(contentUrl) : contentUrl;
        CallbackFactory contentVertical = new CallbackFactory(this.storeProvider, 3);
        CallbackFactory consentConfig = new CallbackFactory(this.sessionProvider, 6);
        CallbackFactory inspectorGesture = new CallbackFactory(this.config.deviceProvider, 4);
        CallbackFactory testMode = new CallbackFactory(this.config.deviceProvider, 10);
        CallbackFactory policyViolations = new CallbackFactory(this.config.deviceProvider, 5);
        // Capacity is requested for eight entries, matching the eight puts below, and
        // LinkedHashMap keeps them in insertion order. The string keys are the only names map
        // consumers can look up, so renaming one changes which setting it reaches. Only the
        // contentUrlOptedOutSetting callback is wrapped; the other seven are plain CallbackFactory
        // objects.
        LinkedHashMap settingMap = new LinkedHashMap<>(Providers.MapSizes.capacity(8));
        settingMap.put("setCookie", cookie);
        settingMap.put("setRenderInBrowser", renderInBrowser);
        settingMap.put("contentUrlOptedOutSetting", scopedContentUrl);
        settingMap.put("contentVerticalOptedOutSetting", contentVertical);
        settingMap.put("setAppMeasurementConsentConfig", consentConfig);
        settingMap.put("setInspectorGesture", inspectorGesture);
        settingMap.put("setTestMode", testMode);
        settingMap.put("setPolicyViolations", policyViolations);
        MapProvider settingMapProvider = new MapProvider(settingMap);
        this.bundleProvider = new BundleFactory(npaMapProvider, settingMapProvider);
        // Two distinct policy inputs reach ProfileFactory: this unwrapped PolicyFactory over the
        // signals, user agent, app info and client info, and the wrapped static PolicyModule
        // stored as policyProvider.
        PolicyFactory policy = new PolicyFactory(this.config.signalsProvider, this.config.userAgentProvider, this.config.appInfoProvider, this.config.clientInfoProvider);
        StaticProvider policySource = Providers.PolicyModule.INSTANCE;
        this.policyProvider = (Object) policySource instanceof ScopedProvider ? policySource : new ScopedProvider(policySource);
        Provider profile = new ProfileFactory(appContext, this.config.appStateProvider, policy, this.policyProvider, this.config.flagsProvider, 2);
        this.profileProvider = !(profile instanceof ScopedProvider) ? new ScopedProvider(profile) : profile;
        // filterProvider combines the session and config providers; the adapter scope binding and
        // the renderer step both read it.
        Provider filter = new FilterProvider(this.sessionProvider, this.configProvider, 20);
        this.filterProvider = !(filter instanceof ScopedProvider) ? new ScopedProvider(filter) : filter;
        // This is the only place the first httpClientProvider parameter is used.
        this.adapterScopeProvider = new AdapterFactory(httpClientProvider, this.filterProvider, 5);
        // vendorSource goes through ofNullable, while the component itself goes through of.
        // vendorProvider feeds the vendor mediator and the vendor load step.
        this.vendorProvider = ProviderHelper.ofNullable(vendorSource);
        Provider vendorMediator = new MediatorFactory(this.rendererProvider, this.vendorProvider, 12);
        this.vendorMediatorProvider = !(vendorMediator instanceof ScopedProvider) ? new ScopedProvider(vendorMediator) : vendorMediator;
        // The vendor mediator is paired with the executor six times in this constructor, with
        // integers 5 to 10, and each pairing is a separate binding.
        Provider remote = new MediatorFactory(this.vendorMediatorProvider, executor, 6);
        this.remoteProvider = !(remote instanceof ScopedProvider) ? new ScopedProvider(remote) : remote;
        Provider sdkMediator = new MediatorFactory(this.loaderProvider, this.config.sdkConfigProvider, 13);
        this.sdkMediatorProvider = !(sdkMediator instanceof ScopedProvider) ? new ScopedProvider(sdkMediator) : sdkMediator;
        // configGateProvider joins the registry holder, the client info and the config. Every SDK
        // pipeline variant, with integers 24, 25 and 26, pairs it with the SDK mediator and the
        // executor.
        Provider configGate = new GateFactory(this.registryHolderProvider, this.config.clientInfoProvider, this.configProvider, 0);
        this.configGateProvider = !(configGate instanceof ScopedProvider) ? new ScopedProvider(configGate) : configGate;
        Provider sdkPipeline = new PipelineFactory(this.sdkMediatorProvider, executor, this.configGateProvider, 25);
        this.pipelineProvider = !(sdkPipeline instanceof ScopedProvider) ? new ScopedProvider(sdkPipeline) : sdkPipeline;
        // ScopeFactory is built nine times with the same three inputs (httpClientProvider2,
        // mediatorProvider2, executor) and trailing integers 0 to 8, each used once.
        // AppBindingFactory is likewise built eighteen times over appContext with distinct
        // integers.
        this.scopeCase1Provider = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 1);
        this.appCase5Provider = new AppBindingFactory(appContext, 5);
        Provider deviceMediator = new MediatorFactory(this.config.deviceProvider, this.clockProvider, 21);
        this.deviceMediatorProvider = !(deviceMediator instanceof ScopedProvider) ? new ScopedProvider(deviceMediator) : deviceMediator;
        // Two listeners sit over the device mediator with the executor, this one with 20 and a
        // later one with 19.
        this.deviceListenerProvider = new MediatorFactory(this.deviceMediatorProvider, executor, 20);
        this.trackerProvider = new TrackerFactory(this.adapterProvider);
        // The tracker mediator takes adapterProvider both directly and through trackerProvider,
        // which is itself built from adapterProvider.
        Provider trackerMediator = new MediatorFactory(this.adapterProvider, this.trackerProvider, 26);
        this.trackerMediatorProvider = !(trackerMediator instanceof ScopedProvider) ? new ScopedProvider(trackerMediator) : trackerMediator;
        Provider adapterMediator = new MediatorFactory(this.gateProvider, this.adapterProvider, 24);
        this.adapterMediatorProvider = !(adapterMediator instanceof ScopedProvider) ? new ScopedProvider(adapterMediator) : adapterMediator;
        // The link is built from the app state and a pipeline over app state, config and clock.
        // linkProvider then feeds the handler, the renderer step and all six ContextBindingFactory
        // instances, with integers 0 to 5.
        Provider statePipeline = new PipelineFactory(this.config.appStateProvider, this.configProvider, this.clockProvider, 10);
        Provider scopedStatePipeline = !(statePipeline instanceof ScopedProvider) ? new ScopedProvider(statePipeline) : statePipeline;
        Provider link = new LinkFactory(this.config.appStateProvider, scopedStatePipeline, 7);
        this.linkProvider = !(link instanceof ScopedProvider) ? new ScopedProvider(link) : link;
        this.handlerProvider = new HandlerFactory(clockModule, this.linkProvider);
        this.rendererStepProvider = new RendererFactory(this.handlerProvider, this.config.reportingProvider, this.linkProvider, this.filterProvider, this.clockProvider, 10);
        this.registryStepProvider = new LoaderFactory(this.config.adapterRegistryProvider, this.clockProvider, this.sessionProvider, this.config.preferencesProvider, 22);
        this.stateStepProvider = new FilterProvider(this.config.appStateProvider, this.clockProvider, 4);
        List holderList = new ArrayList<>(1);
        List noHolderCollections = Collections.emptyList();
        holderList.add(this.holderProvider);
        // One list, whose only individual entry is holderProvider, is shared by the holder step
        // and the holder list step.
        ListProvider holderListProvider = new ListProvider(holderList, noHolderCollections);
        this.holderStepProvider = new GateFactory(executor, this.sessionProvider, holderListProvider, 8);
        this.settingsStepProvider = new LoaderFactory(executor, this.config.settingsProvider, this.config.queueProvider, this.config.offlineProvider, 23);
        this.adapterStepProvider = new FilterProvider(this.adapterProvider, executor, 11);
        this.holderListStepProvider = new HolderFactory(holderListProvider, 22);
        // The listener is built from the clock module alone; the listener step then pairs it with
        // the executor.
        ListenerFactory listener = new ListenerFactory(clockModule);
        this.listenerStepProvider = new FilterProvider(executor, listener, 16);
        this.sessionStepProvider = new FilterProvider(this.sessionProvider, executor, 10);
        this.trackerStepProvider = new FilterProvider(this.trackerProvider, this.trackerMediatorProvider, 15);
        this.vendorStepProvider = new HolderFactory(this.vendorProvider, 27);
        this.clockStepProvider = new LoaderFactory(executor, this.clockProvider, this.config.executorProvider, this.configProvider, 24);
        this.executorStepProvider = new FilterProvider(executor, this.sessionProvider, 7);
        Provider storagePipeline = new PipelineFactory(this.config.storageProvider, this.sessionProvider, executor, 29);
        Provider scopedStoragePipeline = !(storagePipeline instanceof ScopedProvider) ? new ScopedProvider(storagePipeline) : storagePipeline;
        this.storageStepProvider = new FilterProvider(scopedStoragePipeline, executor, 5);
        this.gateStepProvider = new GateFactory(executor, this.sessionProvider, this.config.executorProvider, 10);
        this.schedulerStepProvider = new FilterProvider(executor, this.sessionProvider, 19);
        // The primary and secondary executor steps both wrap the same executor in a HolderFactory
        // and differ only in their integers, 26 and 25.
        this.primaryExecutorStepProvider = new HolderFactory(executor, 26);
        this.packageStepProvider = new GateFactory(this.config.packageProvider, executor, this.sessionProvider, 9);
        this.secondaryExecutorStepProvider = new HolderFactory(executor, 25);
        this.browserStepProvider = new FilterProvider(executor, this.config.browserSettingsProvider, 14);
        this.preferencesStepProvider = new FilterProvider(executor, this.config.preferencesProvider, 6);
        HolderFactory settingsHolder = new HolderFactory(this.config.settingsProvider, 18);
        // The wrapped settings holder is shared by the connector step and the SettingsFactory
        // behind the rtb renderer.
        this.settingsHolderProvider = (Object) settingsHolder instanceof ScopedProvider ? settingsHolder : new ScopedProvider(settingsHolder);
        this.connectorStepProvider = new ConnectorFactory(executor, this.config.schedulerProvider, this.holderProvider, this.config.cacheProvider, this.adapterProvider, this.clockProvider, this.settingsHolderProvider, this.config.settingsProvider, 1);
        this.contextStepProvider = new FilterProvider(executor, this.sessionProvider, 18);
        // deviceSource also passes through ofNullable; the result is used only by the device step.
        InstanceProvider device = ProviderHelper.ofNullable(deviceSource);
        this.deviceStepProvider = new HolderFactory(device, 23);
        FilterProvider registryFilter = new FilterProvider(this.registryProvider, this.expressionProvider, 17);
        LoaderFactory webViewLoader = new LoaderFactory(executor, this.config.webViewProvider, this.clockProvider, this.holderProvider, 26);
        FilterProvider deviceFilter = new FilterProvider(executor, this.config.deviceProvider, 13);
        EngineProvider engine = new EngineProvider(executor, this.config.schedulerProvider, this.holderProvider, this.adapterProvider, this.clockProvider, this.config.requestQueueProvider, 4);
        FilterProvider clockFilter = new FilterProvider(executor, this.clockProvider, 12);
        LoaderFactory preferencesLoader = new LoaderFactory(this.sessionProvider, this.config.preferencesProvider, this.config.schedulerProvider, executor, 25);
        GateFactory jsGate = new GateFactory(executor, this.clockProvider, this.config.jsEngineProvider, 7);
        HolderFactory sessionHolder = new HolderFactory(this.sessionProvider, 21);
        // ListBuilder is sized for 34 individual and 0 collection entries. The 26 addProvider
        // calls below plus the 8 direct appends to individualProviders give exactly 34.
        ListBuilder loadSteps = new ListBuilder(34, 0);
        loadSteps.addProvider(this.rendererStepProvider);
        loadSteps.addProvider(this.registryStepProvider);
        loadSteps.addProvider(this.stateStepProvider);
        loadSteps.addProvider(this.holderStepProvider);
        loadSteps.addProvider(this.settingsStepProvider);
        loadSteps.addProvider(this.adapterStepProvider);
        loadSteps.addProvider(this.holderListStepProvider);
        loadSteps.addProvider(this.listenerStepProvider);
        loadSteps.addProvider(this.sessionStepProvider);
        loadSteps.addProvider(this.trackerStepProvider);
        loadSteps.addProvider(this.vendorStepProvider);
        loadSteps.addProvider(this.clockStepProvider);
        loadSteps.addProvider(this.executorStepProvider);
        loadSteps.addProvider(this.storageStepProvider);
        loadSteps.addProvider(this.gateStepProvider);
        // The module's adapter registry provider, like its consent provider a little further down,
        // enters the list as the module supplies it, with no local factory around it.
        loadSteps.addProvider(this.config.adapterRegistryProvider);
        loadSteps.addProvider(this.schedulerStepProvider);
        loadSteps.addProvider(this.config.consentProvider);
        loadSteps.addProvider(this.primaryExecutorStepProvider);
        loadSteps.addProvider(this.packageStepProvider);
        loadSteps.addProvider(this.secondaryExecutorStepProvider);
        loadSteps.addProvider(this.browserStepProvider);
        loadSteps.addProvider(this.preferencesStepProvider);
        loadSteps.addProvider(this.connectorStepProvider);
        loadSteps.addProvider(this.contextStepProvider);
        // The eight bindings after this one are appended straight to the builder's
        // individualProviders list, cast to List, instead of going through addProvider. They are
        // kept only as locals, not as fields.
        loadSteps.addProvider(this.deviceStepProvider);
        ((List) loadSteps.individualProviders).add(registryFilter);
        ((List) loadSteps.individualProviders).add(webViewLoader);
        ((List) loadSteps.individualProviders).add(deviceFilter);
        ((List) loadSteps.individualProviders).add(engine);
        ((List) loadSteps.individualProviders).add(clockFilter);
        ((List) loadSteps.individualProviders).add(preferencesLoader);
        ((List) loadSteps.individualProviders).add(jsGate);
        ((List) loadSteps.individualProviders).add(sessionHolder);
        // build() turns the builder into the ListProvider that PreloadFactory takes.
        ListProvider loadStepList = loadSteps.build();
        // Preload joins the module context, the executor, the load steps, json and app info; it
        // reaches the rest of the graph only as the last argument of the request binding.
        PreloadFactory preload = new PreloadFactory(this.config.contextProvider, executor, loadStepList, this.jsonProvider, this.config.appInfoProvider);
        StaticProvider requestSource = Providers.RequestModule.INSTANCE;
        // The request binding gathers the gate, executor, tracker, bridge, static request module,
        // both mediators, store, registry and preload. The presenter and the ad loader depend on
        // it.
        this.requestProvider = new RequestFactoryBinding(this.gateProvider, this.config.executorProvider, this.trackerProvider, this.bridgeFactory, requestSource, this.trackerMediatorProvider, this.adapterMediatorProvider, this.storeProvider, this.registryProvider, preload);
        ViewFactory view = new ViewFactory(this.sessionProvider);
        ViewHolderFactory viewHolder = new ViewHolderFactory(view, this.config.viewProvider);
        // The presenter takes the request binding and the connectivity provider, plus a view
        // holder built from the session-backed view and the module's view provider.
        PresenterFactory presenter = new PresenterFactory(this.sessionProvider, this.requestProvider, this.connectivityProvider, viewHolder, this.storeProvider);
        Provider presenterFilter = new FilterProvider(presenter, this.storeProvider, 2);
        this.presenterProvider = !(presenterFilter instanceof ScopedProvider) ? new ScopedProvider(presenterFilter) : presenterFilter;
        Provider presenterMediator = new MediatorFactory(this.presenterProvider, executor, 29);
        Provider scopedPresenterMediator = !(presenterMediator instanceof ScopedProvider) ? new ScopedProvider(presenterMediator) : presenterMediator;
        // The five individual adds and two collection adds match the capacities 5 and 2. The
        // collection side holds the ScopeFactory and AppBindingFactory variants with integer 1 and
        // 5 stored earlier.
        List appAdapters = new ArrayList<>(5);
        List appAdapterCollections = new ArrayList<>(2);
        appAdapters.add(this.adapterScopeProvider);
        appAdapters.add(this.remoteProvider);
        appAdapters.add(this.pipelineProvider);
        appAdapterCollections.add(this.scopeCase1Provider);
        appAdapterCollections.add(this.appCase5Provider);
        appAdapters.add(this.deviceListenerProvider);
        appAdapters.add(scopedPresenterMediator);
        ListProvider appAdapterList = new ListProvider(appAdapters, appAdapterCollections);
        Provider appAdapter = new AdapterFactory(appContext, appAdapterList, 2);
        this.appAdapterProvider = !(appAdapter instanceof ScopedProvider) ? new ScopedProvider(appAdapter) : appAdapter;
        ReporterFactory reporter = new ReporterFactory(clockModule);
        // The connector is built from nine inputs, including the profile, handler, adapter and a
        // reporter made from the clock module, and is wrapped before the loader chain takes it.
        Provider connector = new ConnectorFactory(this.profileProvider, this.config.executorProvider, this.handlerProvider, this.config.reportingProvider, this.adapterProvider, reporter, this.config.appStateProvider, this.config.storageProvider, 3);
        this.connectorProvider = !(connector instanceof ScopedProvider) ? new ScopedProvider(connector) : connector;
        this.selfProvider = ProviderHelper.of(this.self);
        // The two gates share the adapter, version and self providers and differ by integer, 6
        // versus 5. Each goes into a RouteFactory with the same gate and mediation providers but a
        // different module source: thirdPartyProvider or rtbAdapterProvider.
        GateFactory thirdPartyGate = new GateFactory(this.adapterProvider, this.config.versionProvider, this.selfProvider, 6);
        RouteFactory thirdPartyRoute = new RouteFactory(this.gateProvider, this.config.mediationProvider, this.config.thirdPartyProvider, thirdPartyGate);
        GateFactory rtbGate = new GateFactory(this.adapterProvider, this.config.versionProvider, this.selfProvider, 5);
        RouteFactory rtbRoute = new RouteFactory(this.gateProvider, this.config.mediationProvider, this.config.rtbAdapterProvider, rtbGate);
        // thirdPartyRendererProvider is a pipeline over both routes plus the clock; it is the
        // value stored under "ThirdPartyRenderer".
        this.thirdPartyRendererProvider = new PipelineFactory(thirdPartyRoute, rtbRoute, this.clockProvider, 23);
        BidFactory bid = new BidFactory(this.adapterProvider, this.selfProvider);
        SettingsFactory settings = new SettingsFactory(this.settingsHolderProvider);
        // The rtb renderer loads through the gate and mediation providers with a bid factory and
        // the shared settings holder.
        this.rtbRendererProvider = new LoaderFactory(this.gateProvider, this.config.mediationProvider, bid, settings, 11);
        Provider rendererLoader = new LoaderFactory(this.sessionProvider, this.config.schedulerProvider, this.config.telemetryProvider, this.jsonProvider, 0);
        this.rendererLoaderProvider = !(rendererLoader instanceof ScopedProvider) ? new ScopedProvider(rendererLoader) : rendererLoader;
        CallbackFactory buildInfo = new CallbackFactory(this.config.buildInfoProvider, 16);
        SourceProvider signalSource = signalsource.SignalSource.INSTANCE;
        // The first-party connector takes the static signal source, renderer loader, bid cache,
        // renderer and a build-info callback. It is wrapped and passed to the composer along with
        // the static render source.
        ConnectorFactory firstPartyConnector = new ConnectorFactory(signalSource, this.adapterProvider, this.config.storageProvider, this.rendererLoaderProvider, this.config.executorProvider, this.config.bidCacheProvider, this.rendererProvider, buildInfo, 0);
        Provider scopedFirstPartyConnector = (Object) firstPartyConnector instanceof ScopedProvider ? firstPartyConnector : new ScopedProvider(firstPartyConnector);
        SourceProvider renderSource = rendersource.RenderSource.INSTANCE;
        ComposerFactory firstParty = new ComposerFactory(this.adapterProvider, this.config.executorProvider, this.clockProvider, this.config.versionProvider, this.selfProvider, scopedFirstPartyConnector, renderSource, 5);
        TargetFactory target = new TargetFactory(clockModule);
        AppContextFactory appContextFactory = new AppContextFactory(appContext);
        // The recursive gate combines the request queue, a target built from the clock module and
        // a factory over the app context.
        GateFactory recursive = new GateFactory(this.config.requestQueueProvider, target, appContextFactory, 4);
        // The map has four entries, sized through MapSizes. requireNonNull throws
        // NullPointerException with the message "provider" if either field read here were still
        // unassigned, which would happen if their assignments moved below this point. The other
        // two values are locals built just above.
        LinkedHashMap rendererMap = new LinkedHashMap<>(Providers.MapSizes.capacity(4));
        Provider thirdPartyRenderer = this.thirdPartyRendererProvider;
        Objects.requireNonNull(thirdPartyRenderer, "provider");
        rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        Objects.requireNonNull(this.rtbRendererProvider, "provider");
        rendererMap.put("RtbRendererRewarded", this.rtbRendererProvider);
        rendererMap.put("FirstPartyRenderer", firstParty);
        rendererMap.put("RecursiveRenderer", recursive);
        MapProvider rendererMapProvider = new MapProvider(rendererMap);
        CallbackFactory rendererCallback = new CallbackFactory(rendererMapProvider, 14);
        Provider scopedRendererCallback = (Object) rendererCallback instanceof ScopedProvider ? rendererCallback : new ScopedProvider(rendererCallback);
        // The loader chain takes eleven providers: session, gate, profile, app adapter, connector,
        // flags, the renderer-map callback, executor, scheduler, policy and json.
        this.loaderChainProvider = new LoaderChainFactory(this.sessionProvider, this.gateProvider, this.profileProvider, this.appAdapterProvider, this.connectorProvider, this.config.flagsProvider, scopedRendererCallback, executor, this.config.schedulerProvider, this.policyProvider, this.jsonProvider);
        ContextBindingFactory contextBinding = new ContextBindingFactory(contextHolder, this.linkProvider, 5);
        Provider vendorListener8 = new MediatorFactory(this.vendorMediatorProvider, executor, 8);
        Provider scopedVendorListener8 = !(vendorListener8 instanceof ScopedProvider) ? new ScopedProvider(vendorListener8) : vendorListener8;
        // Two individual entries and no collections: the context binding with integer 5 and the
        // vendor listener with integer 8. CallbackFactory 28 wraps the list as callbacksProvider.
        List callbackList = new ArrayList<>(2);
        List noCallbackCollections = Collections.emptyList();
        callbackList.add(contextBinding);
        callbackList.add(scopedVendorListener8);
        ListProvider callbackSet = new ListProvider(callbackList, noCallbackCollections);
        Provider callbacks = new CallbackFactory(callbackSet, 28);
        this.callbacksProvider = !(callbacks instanceof ScopedProvider) ? new ScopedProvider(callbacks) : callbacks;
        // Built by passing null to ofNullable; AdLoaderFactory receives it as its seventh
        // argument.
        this.emptyInstanceProvider = ProviderHelper.ofNullable(null);
        ResourceFactory resource = new ResourceFactory(this.config.contextProvider);
        SourceProvider networkSource = networksource.NetworkSource.INSTANCE;
        SourceProvider storageSource = storagesource.StorageSource.INSTANCE;
        // One TaskFactory instance is shared by NetworkFactory and JobFactory, so both reach the
        // same network, storage, video, web cache and location inputs.
        taskfactory.TaskFactory task = new taskfactory.TaskFactory(this.config.contextProvider, this.config.versionProvider, executor, networkSource, this.config.videoProvider, this.config.webCacheProvider, this.config.locationProvider, storageSource, this.config.timeSourceProvider, 2);
        this.networkProvider = new NetworkFactory(executor, resource, task);
        MetricsFactory metrics = new MetricsFactory(this.adapterProvider);
        StaticProvider jobSource = Providers.JobModule.INSTANCE;
        JobFactory job = new JobFactory(jobSource, executor, metrics, task);
        ComposerFactory networkComposer = new ComposerFactory(this.sessionProvider, this.clockProvider, job, executor, this.config.schedulerProvider, this.connectivityProvider, this.jsonProvider, 1);
        LinkedHashMap networkMap = new LinkedHashMap<>(Providers.MapSizes.capacity(1));
        networkMap.put("Network", networkComposer);
        // The network map uses MapFactory rather than the MapProvider used for the other maps; its
        // single entry is keyed "Network".
        this.networkMapProvider = new MapFactory(networkMap);
        this.contextBindingProvider = new ContextBindingFactory(contextHolder, this.linkProvider, 4);
        Provider vendorListener = new MediatorFactory(this.vendorMediatorProvider, executor, 10);
        this.vendorListenerProvider = !(vendorListener instanceof ScopedProvider) ? new ScopedProvider(vendorListener) : vendorListener;
        Provider sessionEngine = new EngineProvider(this.sessionProvider, this.clockProvider, this.config.executorProvider, this.storeProvider, this.config.queueProvider, this.config.timeSourceProvider, 0);
        Provider scopedSessionEngine = !(sessionEngine instanceof ScopedProvider) ? new ScopedProvider(sessionEngine) : sessionEngine;
        Provider engineAdapter = new AdapterFactory(contextHolder2, scopedSessionEngine, 0);
        Provider scopedEngineAdapter = !(engineAdapter instanceof ScopedProvider) ? new ScopedProvider(engineAdapter) : engineAdapter;
        Provider sdkPipeline24 = new PipelineFactory(this.sdkMediatorProvider, executor, this.configGateProvider, 24);
        Provider scopedSdkPipeline24 = !(sdkPipeline24 instanceof ScopedProvider) ? new ScopedProvider(sdkPipeline24) : sdkPipeline24;
        ScopeFactory scopeCase4 = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 4);
        AppBindingFactory appCase14 = new AppBindingFactory(appContext, 14);
        MediatorFactory deviceListener19 = new MediatorFactory(this.deviceMediatorProvider, executor, 19);
        CacheFactory cache = new CacheFactory(this.sessionProvider, this.config.packageProvider);
        Provider cacheMediator = new MediatorFactory(cache, executor, 25);
        Provider scopedCacheMediator = !(cacheMediator instanceof ScopedProvider) ? new ScopedProvider(cacheMediator) : cacheMediator;
        // Six individual entries and two collections, matching the capacities. The collections are
        // the ScopeFactory variant 4 and AppBindingFactory variant 14.
        List loaderSteps = new ArrayList<>(6);
        List loaderCollections = new ArrayList<>(2);
        loaderSteps.add(this.contextBindingProvider);
        loaderSteps.add(this.vendorListenerProvider);
        loaderSteps.add(scopedEngineAdapter);
        loaderSteps.add(scopedSdkPipeline24);
        loaderCollections.add(scopeCase4);
        loaderCollections.add(appCase14);
        loaderSteps.add(deviceListener19);
        loaderSteps.add(scopedCacheMediator);
        ListProvider loaderStepList = new ListProvider(loaderSteps, loaderCollections);
        ListenerSetFactory listenerSet = new ListenerSetFactory(loaderStepList);
        // The event binding joins the network map, the executor and the listener set built over
        // the loader steps; the ad loader takes it.
        EventFactory event = new EventFactory(this.networkMapProvider, executor, listenerSet);
        // Built after everything it consumes: orchestrator, clock, gate, bundle, loader chain,
        // callbacks, the null-based instance, network, request, executor, event and policy. It
        // uses ScopedProvider.wrap instead of the instanceof check written out elsewhere.
        this.adLoaderProvider = ScopedProvider.wrap(new AdLoaderFactory(this.orchestratorProvider, this.clockProvider, this.gateProvider, this.bundleProvider, this.loaderChainProvider, this.callbacksProvider, this.emptyInstanceProvider, this.networkProvider, this.requestProvider, executor, event, this.policyProvider, 1));
        this.scopeCase2Provider = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 2);
        this.appCase0Provider = new AppBindingFactory(appContext, 0);
        this.contextCase1Provider = new ContextBindingFactory(contextHolder, this.linkProvider, 1);
        this.scopeCase0Provider = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 0);
        this.appCase8Provider = new AppBindingFactory(appContext, 8);
        // The static default source is wrapped and then held through HolderFactory with integer
        // 10.
        Provider defaults = ScopedProvider.wrap(defaultsource.DefaultSource.INSTANCE);
        this.defaultsHolderProvider = new HolderFactory(defaults, 10);
        this.contextCase2Provider = new ContextBindingFactory(contextHolder, this.linkProvider, 2);
        this.vendorCase7Provider = ScopedProvider.wrap(new MediatorFactory(this.vendorMediatorProvider, executor, 7));
        this.scopeCase7Provider = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 7);
        this.appCase7Provider = new AppBindingFactory(appContext, 7);
        this.appCase13Provider = new AppBindingFactory(appContext, 13);
        this.contextCase0Provider = new ContextBindingFactory(contextHolder, this.linkProvider, 0);
        this.vendorCase5Provider = ScopedProvider.wrap(new MediatorFactory(this.vendorMediatorProvider, executor, 5));
        this.scopeCase6Provider = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 6);
        this.appCase4Provider = new AppBindingFactory(appContext, 4);
        this.appCase18Provider = new AppBindingFactory(appContext, 18);
        this.appCase16Provider = new AppBindingFactory(appContext, 16);
        this.contextCase3Provider = ScopedProvider.wrap(new ContextBindingFactory(contextHolder, this.linkProvider, 3));
        this.vendorCase9Provider = ScopedProvider.wrap(new MediatorFactory(this.vendorMediatorProvider, executor, 9));
        this.pipelineCase26Provider = ScopedProvider.wrap(new PipelineFactory(this.sdkMediatorProvider, executor, this.configGateProvider, 26));
        this.scopeCase3Provider = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 3);
        this.appCase9Provider = new AppBindingFactory(appContext, 9);
        this.appCase1Provider = new AppBindingFactory(appContext, 1);
        this.presenterFilterProvider = ScopedProvider.wrap(new FilterProvider(this.presenterProvider, executor, 0));
        ScopeFactory scopeCase5 = new ScopeFactory(httpClientProvider2, this.mediatorProvider2, executor, 5);
        AppBindingFactory appCase15 = new AppBindingFactory(appContext, 15);
        List noScopeProviders = Collections.emptyList();
        List scopeCollections = new ArrayList<>(2);
        scopeCollections.add(scopeCase5);
        scopeCollections.add(appCase15);
        // This list has no individual providers; its only entries are the ScopeFactory variant 5
        // and AppBindingFactory variant 15 as collections.
        ListProvider scopeList = new ListProvider(noScopeProviders, scopeCollections);
        this.scopeCallbackProvider = ScopedProvider.wrap(new CallbackFactory(scopeList, 27));
        this.appCase2Provider = new AppBindingFactory(appContext, 2);
        this.appCase19Provider = new AppBindingFactory(appContext, 19);
        this.appCase6Provider = new AppBindingFactory(appContext, 6);
        AppBindingFactory appCase11 = new AppBindingFactory(appContext, 11);
        // builder(0, 1) sizes for no individual and one collection entry, matching the single
        // addCollectionProvider call that follows.
        ListBuilder appCaseBuilder = ListProvider.builder(0, 1);
        appCaseBuilder.addCollectionProvider(appCase11);
        ListProvider appCaseList = appCaseBuilder.build();
        this.appCallbackProvider = ScopedProvider.wrap(new CallbackFactory(appCaseList, 22));
        this.appCase17Provider = new AppBindingFactory(appContext, 17);
        this.appCase3Provider = new AppBindingFactory(appContext, 3);
    }

    //<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=
    //                   M E M B E R      F I E L D S
    //<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=<=

    public final Provider sessionProvider;
    public final Provider clockProvider;
    /**
     * Shared by the orchestrator, the holder list, the web view loader, the engine and the
     * connector step.
     */
    public final Provider holderProvider;
    public final Provider jsonProvider;
    public final Provider configProvider;
    public final Provider expressionProvider;
    public final Provider loaderProvider;
    public final Provider orchestratorProvider;
    public final Provider bridgeFactory;
    public final Provider holderProvider2;
    public final Provider registryProvider;
    public final Provider rendererProvider;
    public final Provider mediatorProvider;
    public final Provider registryHolderProvider;
    public final Provider mediatorProvider2;
    public final Provider connectivityProvider;
    /**
     * The wrapped gate; most request, route and loader bindings take it.
     */
    public final Provider gateProvider;
    public final Provider adapterProvider;
    public final Provider storeProvider;
    public final Provider bundleProvider;
    public final Provider policyProvider;
    public final Provider profileProvider;
    public final Provider filterProvider;
    public final Provider adapterScopeProvider;
    public final Provider vendorProvider;
    public final Provider vendorMediatorProvider;
    public final Provider remoteProvider;
    public final Provider sdkMediatorProvider;
    public final Provider configGateProvider;
    public final Provider pipelineProvider;
    public final Provider scopeCase1Provider;
    public final Provider appCase5Provider;
    public final Provider deviceMediatorProvider;
    public final Provider deviceListenerProvider;
    public final Provider trackerProvider;
    public final Provider trackerMediatorProvider;
    public final Provider adapterMediatorProvider;
    public final Provider linkProvider;
    public final Provider handlerProvider;
    public final Provider rendererStepProvider;
    public final Provider registryStepProvider;
    public final Provider stateStepProvider;
    public final Provider holderStepProvider;
    public final Provider settingsStepProvider;
    public final Provider adapterStepProvider;
    public final Provider holderListStepProvider;
    public final Provider listenerStepProvider;
    public final Provider sessionStepProvider;
    public final Provider trackerStepProvider;
    public final Provider vendorStepProvider;
    public final Provider clockStepProvider;
    public final Provider executorStepProvider;
    public final Provider storageStepProvider;
    public final Provider gateStepProvider;
    public final Provider schedulerStepProvider;
    public final Provider primaryExecutorStepProvider;
    public final Provider packageStepProvider;
    public final Provider secondaryExecutorStepProvider;
    public final Provider browserStepProvider;
    public final Provider preferencesStepProvider;
    public final Provider settingsHolderProvider;
    public final Provider connectorStepProvider;
    public final Provider contextStepProvider;
    public final Provider deviceStepProvider;
    public final Provider requestProvider;
    public final Provider presenterProvider;
    public final Provider appAdapterProvider;
    public final Provider connectorProvider;
    /**
     * Wraps the component itself, so bindings that take it can reach back into this graph.
     */
    public final Provider selfProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rtbRendererProvider;
    public final Provider rendererLoaderProvider;
    public final Provider loaderChainProvider;
    public final Provider callbacksProvider;
    public final Provider emptyInstanceProvider;
    public final Provider networkProvider;
    public final Provider networkMapProvider;
    public final Provider contextBindingProvider;
    public final Provider vendorListenerProvider;
    /**
     * The wrapped root binding that adLoader() resolves.
     */
    public final Provider adLoaderProvider;
    public final Provider scopeCase2Provider;
    public final Provider appCase0Provider;
    public final Provider contextCase1Provider;
    public final Provider scopeCase0Provider;
    public final Provider appCase8Provider;
    public final Provider defaultsHolderProvider;
    public final Provider contextCase2Provider;
    public final Provider vendorCase7Provider;
    public final Provider scopeCase7Provider;
    public final Provider appCase7Provider;
    public final Provider appCase13Provider;
    public final Provider contextCase0Provider;
    public final Provider vendorCase5Provider;
    public final Provider scopeCase6Provider;
    public final Provider appCase4Provider;
    public final Provider appCase18Provider;
    public final Provider appCase16Provider;
    public final Provider contextCase3Provider;
    public final Provider vendorCase9Provider;
    public final Provider pipelineCase26Provider;
    public final Provider scopeCase3Provider;
    public final Provider appCase9Provider;
    public final Provider appCase1Provider;
    public final Provider presenterFilterProvider;
    public final Provider scopeCallbackProvider;
    public final Provider appCase2Provider;
    public final Provider appCase19Provider;
    public final Provider appCase6Provider;
    public final Provider appCallbackProvider;
    public final Provider appCase17Provider;
    public final Provider appCase3Provider;

    //<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~
    //                   M E T H O D S
    //<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~<~

    @Override
    public final AdLoader adLoader() {
        // Casts whatever the ad-loader binding returns; if that binding produced another type,
        // this cast would throw ClassCastException.
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Resolves through the same wrapped json provider that the orchestrator, preload, loader chain
     * and network composer receive.
     */
    @Override
    public final JsonBridge jsonBridge() {
        return (JsonBridge) jsonProvider.get();
    }

    /**
     * Reads the field from the AppContext given to the constructor, with no provider in between.
     */
    @Override
    public final AppInfo appInfo() {
        return appContext.appInfo;
    }

    /**
     * Calls the static ClockFactory.provide with the stored module on each call, rather than
     * calling get() on clockProvider.
     */
    @Override
    public final ClockSource clockSource() {
        return ClockFactory.provide(clockModule);
    }
}
