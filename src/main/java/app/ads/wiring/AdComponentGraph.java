/*
 * Builds, in one constructor, a fixed graph of Provider objects from the module's input providers,
 * the executors, the clock module and the config, vendor and device sources, and keeps the
 * important nodes as public final fields. Each statement feeds earlier results into new factories,
 * so the statement order is the dependency order. Most nodes are wrapped in CachingProvider unless
 * they already are one. Ordered lists, string-keyed maps and list builders group nodes into
 * listener sets, setting callbacks and named renderers. getLoader is the one accessor: it asks the
 * AdLoaderFactory node at the end of the chain for a ScriptLoader.
 */
package app.ads.wiring;

import app.ads.auction.AuctionDefaults;
import app.ads.defaults.RendererDefaults;
import app.ads.events.EventDefaults;
import app.ads.executors.ExecutorFactory;
import app.ads.filters.FilterDefaults;
import app.ads.identity.IdentityDefaults;
import app.ads.mediation.MediatorDefaults;
import app.ads.network.NetworkDefaults;
import app.ads.providers.EngineDefaultsHolder;
import app.ads.providers.MapSizing;
import app.ads.providers.NotifierHolder;
import app.ads.providers.PrimaryRouteHolder;
import app.ads.providers.RendererStageHolder;
import app.ads.providers.ReporterHolder;
import app.ads.providers.RequestDefaultsHolder;
import app.ads.providers.SecondaryRouteHolder;
import app.ads.providers.SeedHolder;
import app.ads.providers.SharedProviderHolder;
import app.ads.providers.SignalsHolder;
import app.ads.providers.SignalsStageHolder;
import app.ads.providers.TimerHolder;
import app.ads.requests.RequestConfigFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class AdComponentGraph {
    /**
     * Field initializers run before the constructor body, so this is already non-null when the
     * constructor passes it to Instances.of for weakSelfProvider.
     */
    public final AdComponentGraph self = this;
    /**
     * Every local of type ComponentModule in the constructor (trackerModule, storeModule,
     * cueModule, and so on) is this same object under another name.
     */
    public final ComponentModule module;
    /**
     * Set from the constructor's AppContext parameter (appContext2), not from the ContextHolder
     * parameter that is also named appContext.
     */
    public final AppContext appContext;
    /**
     * Read by more nodes than any other field. It must be assigned before them, because reading
     * this.sessionProvider earlier in the constructor would yield null.
     */
    public final Provider sessionProvider;
    public final Provider configProvider;
    public final Provider cacheProvider;
    public final Provider adapterProvider;
    public final Provider bridgeProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider vendorProvider;
    public final Provider mediatorProvider;
    public final Provider fillerProvider;
    public final Provider clockProvider;
    public final Provider timerProvider;
    public final Provider loaderProvider;
    public final Provider viewProvider;
    public final Provider holderProvider;
    public final Provider gateProvider;
    public final Provider pipelineProvider;
    public final Provider trackerProvider;
    public final Provider scopeProvider;
    public final Provider lifecycleProvider;
    public final Provider sinkProvider;
    public final Provider outputProvider;
    public final Provider notifierProvider;
    /**
     * Built from the handle provider and the MultiProvider of listener bindings. The engine, the
     * resolver, the RTB, third-party and custom renderers, the registry and the ad loader all take
     * it as an input.
     */
    public final Provider rendererBinding;
    public final Provider dispatcherProvider;
    public final Provider proxyProvider;
    public final Provider wrapperProvider;
    public final Provider resolverProvider;
    public final Provider storeProvider;
    public final Provider consentProvider;
    public final Provider handlerProvider;
    public final Provider dataProvider;
    public final Provider batchProvider;
    public final Provider queueProvider;
    public final Provider filterProvider;
    public final Provider bufferProvider;
    public final Provider syncProvider;
    public final Provider checkProvider;
    public final Provider bannerProvider;
    public final Provider eventProvider;
    public final Provider regionProvider;
    public final Provider vendorHolderProvider;
    public final Provider flagProvider;
    public final Provider pathProvider;
    public final Provider reportProvider;
    public final Provider cueProvider;
    public final Provider nodeProvider;
    public final Provider taskProvider;
    public final Provider hookProvider;
    public final Provider slotProvider;
    public final Provider queryFilterProvider;
    public final Provider settingsFilterProvider;
    public final Provider pingProvider;
    public final Provider toggleProvider;
    public final Provider webViewProvider;
    public final Provider deviceHolderProvider;
    public final Provider jsonProvider;
    public final Provider engineProvider;
    public final Provider pipeProvider;
    public final Provider stackProvider;
    public final Provider orchestratorProvider;
    public final Provider bundleProvider;
    public final Provider reporterProvider;
    public final Provider profileProvider;
    public final Provider connectorProvider;
    /**
     * Gives nodes such as ProxyHelper, RendererLinkFactory and several LoaderFactory instances
     * access to this graph object itself.
     */
    public final Provider weakSelfProvider;
    public final Provider rtbRendererProvider;
    public final Provider thirdPartyProvider;
    public final Provider auctionProvider;
    public final Provider rendererRegistryProvider;
    public final Provider collectorProvider;
    /**
     * Made from a null instance through Instances.ofNullable and passed to AdLoaderFactory.
     */
    public final Provider nullableProvider;
    public final Provider requestBuilderProvider;
    public final Provider networkMapProvider;
    public final Provider adBindingProvider;
    /**
     * Read by getLoader. It is assigned only after every node it depends on, near the end of the
     * constructor.
     */
    public final Provider adLoaderProvider;
    /**
     * This field and the fields below it are filled at the end of the constructor from
     * ScopeFactory, LifecycleFactory, ContextBindingFactory, HolderFactory, DelegatingProvider,
     * PipelineFactory, FilterProvider and CallbackFactory instances. Each has its own last
     * argument.
     */
    public final Provider clickScopeProvider;
    public final Provider clickContextProvider;
    public final Provider clickHolderProvider;
    public final Provider openScopeProvider;
    public final Provider openContextProvider;
    public final Provider openSourceProvider;
    public final Provider impressionHolderProvider;
    public final Provider impressionMediatorProvider;
    public final Provider impressionScopeProvider;
    public final Provider impressionContextProvider;
    public final Provider closeContextProvider;
    public final Provider loadHolderProvider;
    public final Provider loadMediatorProvider;
    public final Provider loadScopeProvider;
    public final Provider loadContextProvider;
    public final Provider leaveContextProvider;
    public final Provider adMetadataContextProvider;
    public final Provider failureHolderProvider;
    public final Provider failureMediatorProvider;
    public final Provider failurePipelineProvider;
    public final Provider failureScopeProvider;
    public final Provider failureContextProvider;
    public final Provider appEventContextProvider;
    public final Provider pipeFilterProvider;
    public final Provider videoEventProvider;
    public final Provider rewardContextProvider;
    public final Provider videoContextProvider;
    public final Provider pauseContextProvider;
    public final Provider resumeEventProvider;
    public final Provider visibilityContextProvider;
    public final Provider disposeContextProvider;

    /**
     * The parameters are not checked for null. graphicsExecutor feeds the session, config and
     * store nodes. backgroundExecutor feeds only adapterProvider, and contextHolder only the
     * adapted signals for the ad listeners. mainExecutor goes to every ScopeFactory. Inside this
     * body the plain name appContext means the ContextHolder parameter, not the field.
     */
    public AdComponentGraph(ComponentModule module, ContextHolder appContext, ExecutorFactory backgroundExecutor, ContextHolder contextHolder, ExecutorFactory mainExecutor, AppContext appContext2, ClockModule clockModule, ExecutorFactory graphicsExecutor, ConfigSource configSource, EventSource eventSource, VendorSource vendorSource, DeviceSource deviceSource) {
        // module must be set before any this.module read below; otherwise those reads would see
        // null.
        this.module = module;
        this.appContext = appContext2;
        Provider context = module.contextProvider;
        // Session and config are built first because the cache, adapter, bridge, dispatcher,
        // consent and many later nodes read them.
        this.sessionProvider = new SessionFactory(graphicsExecutor, context);
        Provider settings = module.settingsProvider;
        this.configProvider = new ConfigFactory(graphicsExecutor, settings);
        // The cache node reads the session and config providers that were just assigned. With the
        // wrap on the next lines, adapterProvider and dataProvider share this one cacheProvider.
        Provider cache = new FilterProvider(this.sessionProvider, this.configProvider, 20);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Providers that are not yet caching are wrapped so they create their value once.
        this.cacheProvider = !(cache instanceof CachingProvider) ? new CachingProvider(cache) : cache;
        // Takes the background executor. This is the only use of that executor.
        this.adapterProvider = new AdapterFactory(backgroundExecutor, this.cacheProvider, 5);
        this.bridgeProvider = new BridgeFactory(this.sessionProvider);
        Provider signals = SignalsHolder.INSTANCE;
        // Uses the shared INSTANCE as is when it is already a CachingProvider, so it is never
        // wrapped twice. The same test protects each wrap below.
        this.signalsProvider = !(signals instanceof CachingProvider) ? new CachingProvider(signals) : signals;
        Provider rendererContext = module.contextProvider;
        Provider appId = module.appIdProvider;
        ConstantProvider rendererDefaults = RendererDefaults.INSTANCE;
        // Combines the module context and app id, the bridge, the renderer defaults and the
        // signals node. The bridge and signals fields must already be assigned.
        Provider renderer = new RendererFactory(rendererContext, this.bridgeProvider, appId, rendererDefaults, this.signalsProvider, 5);
        this.rendererProvider = !(renderer instanceof CachingProvider) ? new CachingProvider(renderer) : renderer;
        // vendorSource may be null. Instances.ofNullable is used so that a missing vendor source
        // still yields a provider object.
        this.vendorProvider = Instances.ofNullable(vendorSource);
        // mediatorProvider becomes the base for fillerProvider, the collector and load mediators
        // and the impression, load and failure mediator fields. Each of those is a separate
        // DelegatingProvider with its own last argument.
        Provider mediator = new DelegatingProvider(this.rendererProvider, this.vendorProvider, 12);
        this.mediatorProvider = !(mediator instanceof CachingProvider) ? new CachingProvider(mediator) : mediator;
        // One SharedProvider instance is passed into dozens of nodes below, so they all depend on
        // the same object.
        SharedProvider shared = SharedProviderHolder.INSTANCE;
        Provider filler = new DelegatingProvider(this.mediatorProvider, shared, 6);
        fillerProvider = !(filler instanceof CachingProvider) ? new CachingProvider(filler) : filler;
        // Used directly, without a CachingProvider wrap, though the loader, sink, flag,
        // orchestrator and many other nodes take it.
        this.clockProvider = new ClockFactory(clockModule);
        Provider timer = TimerHolder.INSTANCE;
        this.timerProvider = !(timer instanceof CachingProvider) ? new CachingProvider(timer) : timer;
        Provider storage = module.storageSource;
        // Needs config, clock and timer, so those three fields must be assigned on the lines
        // before it.
        Provider loader = new LoaderFactory(storage, this.configProvider, this.clockProvider, this.timerProvider, 13);
        this.loaderProvider = !(loader instanceof CachingProvider) ? new CachingProvider(loader) : loader;
        Provider viewStorage = module.storageSource;
        // viewProvider layers the storage source again over the cached loader. The view pipelines
        // below all read it.
        Provider view = new DelegatingProvider(this.loaderProvider, viewStorage, 13);
        this.viewProvider = !(view instanceof CachingProvider) ? new CachingProvider(view) : view;
        Provider holder = new HolderFactory(this.signalsProvider, 17);
        this.holderProvider = !(holder instanceof CachingProvider) ? new CachingProvider(holder) : holder;
        Provider network = this.module.networkSource;
        // Gate combines the signals-backed holder, the module's network source and config.
        // pipelineProvider and the later view pipelines take it.
        Provider gate = new GateFactory(this.holderProvider, network, this.configProvider, 0);
        this.gateProvider = !(gate instanceof CachingProvider) ? new CachingProvider(gate) : gate;
        // The later viewPipeline and failurePipelineProvider repeat this same set of inputs. They
        // are separate instances with their own wraps and differ only in the last argument.
        Provider pipeline = new PipelineFactory(this.viewProvider, shared, this.gateProvider, 25);
        this.pipelineProvider = !(pipeline instanceof CachingProvider) ? new CachingProvider(pipeline) : pipeline;
        ComponentModule trackerModule = this.module;
        Provider location = trackerModule.locationProvider;
        Provider zone = trackerModule.zoneProvider;
        // Built from the module's location and zone providers alone. Every ScopeFactory in the
        // graph reads the resulting trackerProvider.
        Provider tracker = new DelegatingProvider(location, zone, 16);
        this.trackerProvider = !(tracker instanceof CachingProvider) ? new CachingProvider(tracker) : tracker;
        // Not wrapped in CachingProvider. It goes into the stack's collection list together with
        // lifecycleProvider.
        this.scopeProvider = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 1);
        this.lifecycleProvider = new LifecycleFactory(appContext2, 5);
        Provider tracking = this.module.trackingProvider;
        // sinkProvider pairs the module's tracking provider with the clock. outputProvider and the
        // later sinkOutput each wrap it with the shared node and a different last argument.
        Provider sink = new DelegatingProvider(tracking, this.clockProvider, 21);
        this.sinkProvider = !(sink instanceof CachingProvider) ? new CachingProvider(sink) : sink;
        this.outputProvider = new DelegatingProvider(this.sinkProvider, shared, 20);
        Provider signalsStage = SignalsStageHolder.INSTANCE;
        // Both stage holders are wrapped before they go into the map, so the map values are
        // caching providers.
        Provider cachedSignalsStage = !(signalsStage instanceof CachingProvider) ? new CachingProvider(signalsStage) : signalsStage;
        Provider rendererStage = RendererStageHolder.INSTANCE;
        Provider cachedRendererStage = !(rendererStage instanceof CachingProvider) ? new CachingProvider(rendererStage) : rendererStage;
        int mapMarker = MapProvider.MARKER;
        // LinkedHashMap keeps insertion order, so the map yields SIGNALS before RENDERER. The
        // capacity comes from the entry count, 2, that is put next.
        LinkedHashMap stageMap = new LinkedHashMap<>(MapSizing.capacityFor(2));
        stageMap.put(AdStage.SIGNALS, cachedSignalsStage);
        stageMap.put(AdStage.RENDERER, cachedRendererStage);
        MapProvider stageProviders = new MapProvider(stageMap);
        // The mapper reads the renderer node and the two-entry stage map. It is then combined with
        // the shared node and becomes the first element of the binding collection list.
        MapperFactory mapper = new MapperFactory(this.rendererProvider, stageProviders);
        Provider stageMapper = new DelegatingProvider(shared, mapper, 11);
        Provider cachedStageMapper = !(stageMapper instanceof CachingProvider) ? new CachingProvider(stageMapper) : stageMapper;
        int listMarker = ListProvider.MARKER;
        // The route list has two fixed entries, primary then secondary, and an empty list of
        // collection providers.
        ArrayList routes = new ArrayList<>(2);
        List noRouteCollections = Collections.emptyList();
        routes.add(PrimaryRouteHolder.INSTANCE);
        routes.add(SecondaryRouteHolder.SHARED);
        ListProvider routeList = new ListProvider(routes, noRouteCollections);
        Provider host = this.module.hostProvider;
        Provider routing = new PipelineFactory(this.loaderProvider, routeList, host, 28);
        Provider cachedRouting = !(routing instanceof CachingProvider) ? new CachingProvider(routing) : routing;
        // The seed list has one entry and no collection providers. It is combined with
        // holderProvider.
        ArrayList seeds = new ArrayList<>(1);
        List noSeedCollections = Collections.emptyList();
        seeds.add(SeedHolder.INSTANCE);
        ListProvider seedList = new ListProvider(seeds, noSeedCollections);
        Provider seeded = new DelegatingProvider(seedList, this.holderProvider, 28);
        Provider cachedSeeded = !(seeded instanceof CachingProvider) ? new CachingProvider(seeded) : seeded;
        // Chains the cached routing node, the shared node and the cached seeded node. The result
        // is the first element of the binding provider list.
        Provider routedPipeline = new PipelineFactory(cachedRouting, shared, cachedSeeded, 27);
        Provider cachedRoutedPipeline = !(routedPipeline instanceof CachingProvider) ? new CachingProvider(routedPipeline) : routedPipeline;
        // A separate ScopeFactory from scopeProvider, not wrapped. It goes into the binding
        // collection list.
        ScopeFactory routeScope = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 8);
        Provider notifier = NotifierHolder.INSTANCE;
        this.notifierProvider = !(notifier instanceof CachingProvider) ? new CachingProvider(notifier) : notifier;
        // The listener factory reads the cached notifier. It is filtered with the shared node and
        // becomes the second binding provider.
        ListenerFactory listener = new ListenerFactory(this.notifierProvider);
        Provider listenerFilter = new FilterProvider(listener, shared, 1);
        Provider cachedListenerFilter = !(listenerFilter instanceof CachingProvider) ? new CachingProvider(listenerFilter) : listenerFilter;
        // The adds below alternate between two lists, but only the order within each list counts.
        // Providers are routedPipeline then listenerFilter. Collections are stageMapper then
        // routeScope.
        List bindingProviders = new ArrayList<>(2);
        List bindingCollections = new ArrayList<>(2);
        bindingCollections.add(cachedStageMapper);
        bindingProviders.add(cachedRoutedPipeline);
        bindingCollections.add(routeScope);
        bindingProviders.add(cachedListenerFilter);
        ListProvider bindings = new ListProvider(bindingProviders, bindingCollections);
        MultiProvider multi = new MultiProvider(bindings);
        Provider handle = this.module.handleProvider;
        // The gate joins the shared node, the module handle provider and the MultiProvider built
        // over the binding lists. The cached result is rendererBinding.
        Provider binding = new GateFactory(shared, handle, multi, 15);
        rendererBinding = !(binding instanceof CachingProvider) ? new CachingProvider(binding) : binding;
        // Same factory class as adapterProvider, but with the clock module and session as inputs.
        // dispatcherProvider is then passed to more than a dozen later nodes.
        Provider dispatcher = new AdapterFactory(clockModule, this.sessionProvider, 1);
        dispatcherProvider = !(dispatcher instanceof CachingProvider) ? new CachingProvider(dispatcher) : dispatcher;
        // proxyProvider reads dispatcherProvider, so the dispatcher must be assigned first.
        // wrapperProvider needs both of them, and regionProvider later combines proxy and wrapper.
        proxyProvider = new ProxyFactory(dispatcherProvider);
        Provider wrapper = new DelegatingProvider(dispatcherProvider, proxyProvider, 26);
        wrapperProvider = !(wrapper instanceof CachingProvider) ? new CachingProvider(wrapper) : wrapper;
        // resolverProvider depends on rendererBinding and dispatcherProvider. Both are assigned
        // just above.
        Provider resolver = new DelegatingProvider(rendererBinding, dispatcherProvider, 24);
        resolverProvider = !(resolver instanceof CachingProvider) ? new CachingProvider(resolver) : resolver;
        ComponentModule storeModule = this.module;
        // Uses graphicsExecutor with the module settings provider. storeProvider is not wrapped
        // and later feeds the engine, the signal source and two opt-out callbacks.
        storeProvider = new StoreFactory(graphicsExecutor, storeModule.settingsProvider);
        // The host pipeline reads host, config and clock. The consent node receives host twice:
        // once directly and once inside this cached pipeline.
        Provider hostPipeline = new PipelineFactory(storeModule.hostProvider, this.configProvider, this.clockProvider, 10);
        Provider cachedHostPipeline = !(hostPipeline instanceof CachingProvider) ? new CachingProvider(hostPipeline) : hostPipeline;
        Provider consent = new ConsentFactory(this.module.hostProvider, cachedHostPipeline, 7);
        consentProvider = !(consent instanceof CachingProvider) ? new CachingProvider(consent) : consent;
        // handlerProvider needs consentProvider, so consent must be built first. The data and
        // connector nodes read the handler.
        handlerProvider = new HandlerFactory(clockModule, consentProvider);
        ComponentModule dataModule = this.module;
        Provider clock = this.clockProvider;
        // A second RendererFactory instance with different inputs from rendererProvider: handler,
        // module resource, consent, cache and clock.
        dataProvider = new RendererFactory(handlerProvider, dataModule.resourceProvider, consentProvider, this.cacheProvider, clock, 10);
        batchProvider = new LoaderFactory(dataModule.nonceProvider, clock, this.sessionProvider, dataModule.settingsProvider, 22);
        queueProvider = new FilterProvider(dataModule.hostProvider, clock, 4);
        // A one-element default list with no collection providers. filterProvider and
        // checkProvider both reuse it as filterList.
        List filterDefaults = new ArrayList<>(1);
        List noFilterCollections = Collections.emptyList();
        // This one default constant is also passed to the toggle connector, the window loader, the
        // handle signal factory and the orchestrator.
        ConstantProvider filterDefault = FilterDefaults.DEFAULT;
        filterDefaults.add(filterDefault);
        ListProvider filterList = new ListProvider(filterDefaults, noFilterCollections);
        Provider session = this.sessionProvider;
        filterProvider = new GateFactory(shared, session, filterList, 8);
        ComponentModule bufferModule = this.module;
        bufferProvider = new LoaderFactory(shared, bufferModule.objectProvider, bufferModule.userProvider, bufferModule.orgProvider, 23);
        syncProvider = new FilterProvider(dispatcherProvider, shared, 11);
        checkProvider = new HolderFactory(filterList, 22);
        ClockReaderFactory clockReader = new ClockReaderFactory(clockModule);
        bannerProvider = new FilterProvider(shared, clockReader, 16);
        eventProvider = new FilterProvider(session, shared, 10);
        regionProvider = new FilterProvider(proxyProvider, wrapperProvider, 15);
        vendorHolderProvider = new HolderFactory(this.vendorProvider, 27);
        flagProvider = new LoaderFactory(shared, this.clockProvider, bufferModule.appIdProvider, this.configProvider, 24);
        pathProvider = new FilterProvider(shared, session, 7);
        // The account pipeline is wrapped before reportProvider filters it with the shared node.
        Provider account = new PipelineFactory(bufferModule.accountProvider, session, shared, 29);
        Provider cachedAccount = !(account instanceof CachingProvider) ? new CachingProvider(account) : account;
        reportProvider = new FilterProvider(cachedAccount, shared, 5);
        Provider cueSession = this.sessionProvider;
        ComponentModule cueModule = this.module;
        cueProvider = new GateFactory(shared, cueSession, cueModule.appIdProvider, 10);
        nodeProvider = new FilterProvider(shared, cueSession, 19);
        taskProvider = new HolderFactory(shared, 26);
        hookProvider = new GateFactory(cueModule.versionProvider, shared, cueSession, 9);
        slotProvider = new HolderFactory(shared, 25);
        this.queryFilterProvider = new FilterProvider(shared, cueModule.queryProvider, 14);
        settingsFilterProvider = new FilterProvider(shared, cueModule.settingsProvider, 6);
        Provider ping = new HolderFactory(cueModule.objectProvider, 18);
        pingProvider = !(ping instanceof CachingProvider) ? new CachingProvider(ping) : ping;
        ComponentModule toggleModule = this.module;
        Provider toggleSession = this.sessionProvider;
        // Takes nine arguments, including the dispatcher, the clock and the cached ping node, so
        // all of them must already be assigned.
        toggleProvider = new ConnectorFactory(shared, toggleModule.handleProvider, filterDefault, toggleModule.quotaProvider, dispatcherProvider, this.clockProvider, pingProvider, toggleModule.objectProvider, 1);
        webViewProvider = new FilterProvider(shared, toggleSession, 18);
        // deviceSource may be null, and ofNullable accepts that. The holder built from it is the
        // last builder.add entry.
        InstanceProvider device = Instances.ofNullable(deviceSource);
        deviceHolderProvider = new HolderFactory(device, 23);
        // These eight nodes are kept only in locals. The list built below is the only place they
        // are held, so they are not reachable from any field.
        FilterProvider signalsTimer = new FilterProvider(this.signalsProvider, this.timerProvider, 17);
        LoaderFactory windowLoader = new LoaderFactory(shared, toggleModule.windowProvider, this.clockProvider, filterDefault, 26);
        FilterProvider trackingFilter = new FilterProvider(shared, toggleModule.trackingProvider, 13);
        SignalFactory handleSignals = new SignalFactory(shared, toggleModule.handleProvider, filterDefault, dispatcherProvider, this.clockProvider, toggleModule.zoneProvider, 4);
        FilterProvider clockFilter = new FilterProvider(shared, this.clockProvider, 12);
        LoaderFactory settingsLoader = new LoaderFactory(toggleSession, toggleModule.settingsProvider, toggleModule.handleProvider, shared, 25);
        GateFactory journalGate = new GateFactory(shared, this.clockProvider, toggleModule.journalProvider, 7);
        HolderFactory sessionHolder = new HolderFactory(toggleSession, 21);
        // The first argument, 34, equals the 26 builder.add calls plus the 8 direct appends to
        // individualProviders. The second argument is 0, and no collection is added.
        ListBuilder builder = new ListBuilder(34, 0);
        builder.add(dataProvider);
        builder.add(batchProvider);
        builder.add(queueProvider);
        builder.add(filterProvider);
        builder.add(bufferProvider);
        builder.add(syncProvider);
        builder.add(checkProvider);
        builder.add(bannerProvider);
        builder.add(eventProvider);
        builder.add(regionProvider);
        builder.add(vendorHolderProvider);
        builder.add(flagProvider);
        builder.add(pathProvider);
        builder.add(reportProvider);
        builder.add(cueProvider);
        builder.add(this.module.nonceProvider);
        builder.add(nodeProvider);
        builder.add(this.module.policyProvider);
        builder.add(taskProvider);
        builder.add(hookProvider);
        builder.add(slotProvider);
        builder.add(this.queryFilterProvider);
        builder.add(settingsFilterProvider);
        builder.add(toggleProvider);
        builder.add(webViewProvider);
        builder.add(deviceHolderProvider);
        ((List) builder.individualProviders).add(signalsTimer);
        ((List) builder.individualProviders).add(windowLoader);
        ((List) builder.individualProviders).add(trackingFilter);
        ((List) builder.individualProviders).add(handleSignals);
        ((List) builder.individualProviders).add(clockFilter);
        ((List) builder.individualProviders).add(settingsLoader);
        ((List) builder.individualProviders).add(journalGate);
        ((List) builder.individualProviders).add(sessionHolder);
        // signalSet is the only input that carries these 34 nodes. It is passed to
        // DispatchFactory.
        ListProvider signalSet = builder.build();
        Provider tag = this.module.tagProvider;
        JsonFactory json = new JsonFactory(tag, 3);
        // The cast to Object lets the instanceof test compile whatever JsonFactory's declared type
        // is. The ternary only has its branches swapped compared with the other wraps.
        jsonProvider = (Object) json instanceof CachingProvider ? json : new CachingProvider(json);
        ComponentModule engineModule = this.module;
        Provider engineContext = engineModule.contextProvider;
        Provider dispatchSource = engineModule.dispatchSource;
        // The dispatch node takes the module context and dispatch source, the shared node, the
        // 34-entry signal set and the cached JSON node.
        DispatchFactory dispatch = new DispatchFactory(engineContext, shared, signalSet, jsonProvider, dispatchSource);
        Provider engineAppId = engineModule.appIdProvider;
        SharedProvider engineDefaults = EngineDefaultsHolder.INSTANCE;
        Provider store = storeProvider;
        // The engine provider has ten inputs, and all of them must be assigned by now:
        // rendererBinding, proxy, bridge, wrapper, resolver, store, signals and the dispatch node.
        engineProvider = new EngineProvider(rendererBinding, engineAppId, proxyProvider, this.bridgeProvider, engineDefaults, wrapperProvider, resolverProvider, store, this.signalsProvider, dispatch);
        Provider engineSession = this.sessionProvider;
        DecoderFactory decoder = new DecoderFactory(engineSession);
        Provider key = engineModule.keyProvider;
        // The token chain is decoder over session, then token with the module key provider. It
        // feeds EngineFactory together with the engine provider, notifier and store.
        TokenFactory token = new TokenFactory(decoder, key);
        EngineFactory engine = new EngineFactory(engineSession, engineProvider, this.notifierProvider, token, store);
        // pipeProvider filters the engine by the store. Both the stack's pipe mediator and
        // pipeFilterProvider near the end build on it.
        Provider pipe = new FilterProvider(engine, store, 2);
        pipeProvider = !(pipe instanceof CachingProvider) ? new CachingProvider(pipe) : pipe;
        Provider pipeMediator = new DelegatingProvider(pipeProvider, shared, 29);
        Provider cachedPipeMediator = !(pipeMediator instanceof CachingProvider) ? new CachingProvider(pipeMediator) : pipeMediator;
        // The stack has five providers (adapter, filler, pipeline, output, pipe mediator) and two
        // collections (scope, lifecycle). The list capacities match these counts.
        List stackProviders = new ArrayList<>(5);
        List stackCollections = new ArrayList<>(2);
        stackProviders.add(this.adapterProvider);
        stackProviders.add(fillerProvider);
        stackProviders.add(this.pipelineProvider);
        stackCollections.add(this.scopeProvider);
        stackCollections.add(this.lifecycleProvider);
        stackProviders.add(this.outputProvider);
        stackProviders.add(cachedPipeMediator);
        ListProvider stack = new ListProvider(stackProviders, stackCollections);
        // Adapts the stack list with the AppContext parameter. The cached result is read by the
        // renderer registry.
        Provider stackAdapter = new AdapterFactory(appContext2, stack, 2);
        this.stackProvider = !(stackAdapter instanceof CachingProvider) ? new CachingProvider(stackAdapter) : stackAdapter;
        ComponentModule orchestratorModule = this.module;
        Provider orchestratorZone = orchestratorModule.zoneProvider;
        Provider orchestratorAppId = orchestratorModule.appIdProvider;
        // The orchestrator depends on zone, session, app id, clock, shared, the filter default,
        // JSON and loader. The ad loader is its only reader here.
        orchestratorProvider = new OrchestratorFactory(orchestratorZone, this.sessionProvider, orchestratorAppId, this.clockProvider, shared, filterDefault, jsonProvider, this.loaderProvider);
        Provider ack = orchestratorModule.ackProvider;
        CallbackFactory npaCallback = new CallbackFactory(ack, 8);
        // A one-entry map under a single setting key. It is passed to BundleFactory separately
        // from the eight-entry settings map.
        LinkedHashMap npaMap = new LinkedHashMap<>(MapSizing.capacityFor(1));
        npaMap.put("setAppMeasurementNPA", npaCallback);
        MapProvider npaProviders = new MapProvider(npaMap);
        CallbackFactory cookieCallback = new CallbackFactory(dispatcherProvider, 9);
        Provider query = this.module.queryProvider;
        CallbackFactory renderInBrowserCallback = new CallbackFactory(query, 7);
        // This is the only setting callback wrapped in CachingProvider. The other entries in
        // settingMap are plain CallbackFactory instances.
        Provider urlOptOut = new CallbackFactory(storeProvider, 2);
        Provider cachedUrlOptOut = !(urlOptOut instanceof CachingProvider) ? new CachingProvider(urlOptOut) : urlOptOut;
        CallbackFactory verticalOptOutCallback = new CallbackFactory(storeProvider, 3);
        CallbackFactory consentConfigCallback = new CallbackFactory(this.sessionProvider, 6);
        ComponentModule settingsModule = this.module;
        // The inspector, test-mode and policy callbacks read the same module tracking provider.
        // They are still three separate instances with different last arguments.
        Provider inspectorTracking = settingsModule.trackingProvider;
        CallbackFactory inspectorCallback = new CallbackFactory(inspectorTracking, 4);
        Provider testModeTracking = settingsModule.trackingProvider;
        CallbackFactory testModeCallback = new CallbackFactory(testModeTracking, 10);
        Provider policyTracking = settingsModule.trackingProvider;
        CallbackFactory policyCallback = new CallbackFactory(policyTracking, 5);
        // Sized for the 8 keys put below. LinkedHashMap keeps them in the order they are inserted.
        LinkedHashMap settingMap = new LinkedHashMap<>(MapSizing.capacityFor(8));
        settingMap.put("setCookie", cookieCallback);
        settingMap.put("setRenderInBrowser", renderInBrowserCallback);
        settingMap.put("contentUrlOptedOutSetting", cachedUrlOptOut);
        settingMap.put("contentVerticalOptedOutSetting", verticalOptOutCallback);
        settingMap.put("setAppMeasurementConsentConfig", consentConfigCallback);
        settingMap.put("setInspectorGesture", inspectorCallback);
        settingMap.put("setTestMode", testModeCallback);
        settingMap.put("setPolicyViolations", policyCallback);
        MapProvider settingProviders = new MapProvider(settingMap);
        // bundleProvider combines the one-key and eight-key callback maps. It is one of the ad
        // loader's inputs.
        bundleProvider = new BundleFactory(npaProviders, settingProviders);
        ComponentModule policyModule = this.module;
        Provider source = policyModule.sourceProvider;
        Provider name = policyModule.nameProvider;
        Provider policyDispatch = policyModule.dispatchSource;
        Provider policyNetwork = policyModule.networkSource;
        // The policy node is kept in a local and goes only into the profile factory.
        PolicyFactory policy = new PolicyFactory(source, name, policyDispatch, policyNetwork);
        SharedProvider reporter = ReporterHolder.INSTANCE;
        // Same Object-cast form of the wrap test as the JSON node. The registry and the ad loader
        // both read reporterProvider.
        reporterProvider = (Object) reporter instanceof CachingProvider ? reporter : new CachingProvider(reporter);
        ComponentModule profileModule = this.module;
        Provider profileHost = profileModule.hostProvider;
        Provider disabled = profileModule.disabledProvider;
        // The profile needs the AppContext, host, policy, reporter and disabled providers. Both
        // the connector and the renderer registry read profileProvider.
        Provider profile = new ProfileFactory(appContext2, profileHost, policy, reporterProvider, disabled, 2);
        this.profileProvider = !(profile instanceof CachingProvider) ? new CachingProvider(profile) : profile;
        ClockWatcherFactory clockWatcher = new ClockWatcherFactory(clockModule);
        ComponentModule connectorModule = this.module;
        Provider connectorAppId = connectorModule.appIdProvider;
        Provider connectorResource = connectorModule.resourceProvider;
        Provider connectorHost = connectorModule.hostProvider;
        Provider connectorAccount = connectorModule.accountProvider;
        Provider connector = new ConnectorFactory(this.profileProvider, connectorAppId, handlerProvider, connectorResource, dispatcherProvider, clockWatcher, connectorHost, connectorAccount, 3);
        this.connectorProvider = !(connector instanceof CachingProvider) ? new CachingProvider(connector) : connector;
        // this.self is already set, so weakSelfProvider wraps this graph object. It must exist
        // before ProxyHelper and the third-party and first-party renderers that take it.
        this.weakSelfProvider = Instances.of(this.self);
        ProxyHelper proxyHelper = new ProxyHelper(dispatcherProvider, this.weakSelfProvider);
        BoxFactory pingBox = new BoxFactory(pingProvider);
        ComponentModule rendererModule = this.module;
        Provider rtbMedia = rendererModule.mediaProvider;
        // The RTB renderer needs rendererBinding, the module media provider, the proxy helper and
        // the boxed ping node.
        this.rtbRendererProvider = new LoaderFactory(rendererBinding, rtbMedia, proxyHelper, pingBox, 7);
        Provider thirdPartyAppId = rendererModule.appIdProvider;
        LoaderFactory thirdPartyLoader = new LoaderFactory(dispatcherProvider, thirdPartyAppId, this.weakSelfProvider, shared, 17);
        Provider thirdPartyMedia = rendererModule.mediaProvider;
        Provider thirdPartyFiller = rendererModule.fillerProvider;
        // Takes the renderer binding, media and filler providers and the third-party loader. The
        // loader holds the dispatcher, app id, weakSelfProvider and shared node.
        this.thirdPartyProvider = new ThirdPartyFactory(rendererBinding, thirdPartyMedia, thirdPartyFiller, thirdPartyLoader);
        Provider auctionHandle = rendererModule.handleProvider;
        Provider timing = rendererModule.timingProvider;
        // The auction node is wrapped because the bid connector reads it. The bid connector is
        // then wrapped as well before the first-party mediator receives it.
        Provider auction = new LoaderFactory(this.sessionProvider, auctionHandle, timing, jsonProvider, 0);
        auctionProvider = !(auction instanceof CachingProvider) ? new CachingProvider(auction) : auction;
        ComponentModule bidModule = this.module;
        Provider moduleBanner = bidModule.bannerProvider;
        CallbackFactory bannerCallback = new CallbackFactory(moduleBanner, 16);
        ConstantProvider auctionDefaults = AuctionDefaults.INSTANCE;
        Provider bidAccount = bidModule.accountProvider;
        Provider bidAppId = bidModule.appIdProvider;
        Provider bid = bidModule.bidProvider;
        // Eight inputs plus a last argument of 0. They include the auction defaults, dispatcher,
        // account, app id and bid providers, rendererProvider and the banner callback.
        ConnectorFactory bidConnector = new ConnectorFactory(auctionDefaults, dispatcherProvider, bidAccount, auctionProvider, bidAppId, bid, this.rendererProvider, bannerCallback, 0);
        Provider cachedBidConnector = (Object) bidConnector instanceof CachingProvider ? bidConnector : new CachingProvider(bidConnector);
        ComponentModule firstPartyModule = this.module;
        Provider firstPartyAppId = firstPartyModule.appIdProvider;
        Provider job = firstPartyModule.jobProvider;
        Provider weakSelf = this.weakSelfProvider;
        ConstantProvider mediatorDefaults = MediatorDefaults.INSTANCE;
        MediatorFactory firstParty = new MediatorFactory(dispatcherProvider, firstPartyAppId, this.clockProvider, job, weakSelf, cachedBidConnector, mediatorDefaults, 4);
        ConfigReaderFactory configReader = new ConfigReaderFactory(configSource);
        RendererLinkFactory rendererLink = new RendererLinkFactory(dispatcherProvider, weakSelf);
        Provider customMedia = firstPartyModule.mediaProvider;
        LoaderFactory customRenderer = new LoaderFactory(rendererBinding, customMedia, configReader, rendererLink, 20);
        Provider customTabsJob = firstPartyModule.jobProvider;
        Provider customTabsQuery = firstPartyModule.queryProvider;
        LoaderFactory customTabsRenderer = new LoaderFactory(dispatcherProvider, customTabsJob, weakSelf, customTabsQuery, 16);
        ClockTickerFactory clockTicker = new ClockTickerFactory(clockModule);
        ConfigWatcherFactory configWatcher = new ConfigWatcherFactory(configSource);
        AppContextFactory appContextFactory = new AppContextFactory(appContext2);
        Provider recursiveZone = firstPartyModule.zoneProvider;
        // The recursive renderer uses only the zone, clock ticker, config watcher and AppContext
        // factory. Unlike the other renderers, it has no renderer binding.
        LoaderFactory recursiveRenderer = new LoaderFactory(recursiveZone, clockTicker, configWatcher, appContextFactory, 19);
        // Six named renderers, kept in insertion order by the LinkedHashMap. The capacity comes
        // from that count.
        LinkedHashMap rendererMap = new LinkedHashMap<>(MapSizing.capacityFor(6));
        Provider rtbRenderer = this.rtbRendererProvider;
        // Fails with a NullPointerException whose message is "provider" if the field read here is
        // null. Only the two renderers stored in fields are checked this way.
        Objects.requireNonNull(rtbRenderer, "provider");
        rendererMap.put("RtbRendererInterstitial", rtbRenderer);
        Provider thirdParty = this.thirdPartyProvider;
        Objects.requireNonNull(thirdParty, "provider");
        rendererMap.put("ThirdPartyRenderer", thirdParty);
        rendererMap.put("FirstPartyRenderer", firstParty);
        rendererMap.put("CustomRenderer", customRenderer);
        rendererMap.put("CustomTabsRenderer", customTabsRenderer);
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        MapProvider renderers = new MapProvider(rendererMap);
        // The callback over the renderer map is wrapped before the registry receives it.
        CallbackFactory rendererCallback = new CallbackFactory(renderers, 14);
        Provider cachedRendererCallback = (Object) rendererCallback instanceof CachingProvider ? rendererCallback : new CachingProvider(rendererCallback);
        Provider registrySession = this.sessionProvider;
        Provider registryProfile = this.profileProvider;
        Provider registryStack = this.stackProvider;
        Provider registryConnector = this.connectorProvider;
        ComponentModule registryModule = this.module;
        Provider registryDisabled = registryModule.disabledProvider;
        Provider registryHandle = registryModule.handleProvider;
        // The registry takes eleven inputs. Session, profile, stack, connector, reporter and JSON
        // must all be assigned above this line.
        rendererRegistryProvider = new RendererRegistryFactory(registrySession, rendererBinding, registryProfile, registryStack, registryConnector, registryDisabled, cachedRendererCallback, shared, registryHandle, reporterProvider, jsonProvider);
        // appContext here is the ContextHolder constructor parameter, not the field, so the
        // collector binding does not use the AppContext object.
        ContextBindingFactory collectorBinding = new ContextBindingFactory(appContext, consentProvider, 5);
        Provider collectorMediator = new DelegatingProvider(this.mediatorProvider, shared, 8);
        Provider cachedCollectorMediator = !(collectorMediator instanceof CachingProvider) ? new CachingProvider(collectorMediator) : collectorMediator;
        List collectorProviders = new ArrayList<>(2);
        List noCollectorCollections = Collections.emptyList();
        collectorProviders.add(collectorBinding);
        collectorProviders.add(cachedCollectorMediator);
        ListProvider collectors = new ListProvider(collectorProviders, noCollectorCollections);
        // collectorProvider is a callback over a two-element list: the context binding and a
        // cached mediator wrapper. The list has no collection providers.
        Provider collector = new CallbackFactory(collectors, 28);
        collectorProvider = !(collector instanceof CachingProvider) ? new CachingProvider(collector) : collector;
        nullableProvider = Instances.ofNullable(null);
        ComponentModule requestModule = this.module;
        Provider requestContext = requestModule.contextProvider;
        ContextFactory contextFactory = new ContextFactory(requestContext);
        Provider configContext = requestModule.contextProvider;
        Provider requestJob = requestModule.jobProvider;
        ConstantProvider networkDefaults = NetworkDefaults.INSTANCE;
        Provider video = requestModule.videoProvider;
        Provider web = requestModule.webProvider;
        Provider extras = requestModule.extrasProvider;
        ConstantProvider identityDefaults = IdentityDefaults.INSTANCE;
        Provider requestTag = requestModule.tagProvider;
        RequestConfigFactory requestConfig = new RequestConfigFactory(configContext, requestJob, shared, networkDefaults, video, web, extras, identityDefaults, requestTag, 2);
        requestBuilderProvider = new RequestBuilderFactory(shared, contextFactory, requestConfig);
        DispatcherWrapperFactory dispatcherWrapper = new DispatcherWrapperFactory(dispatcherProvider);
        SharedProvider requestDefaults = RequestDefaultsHolder.INSTANCE;
        // Declared as RequestFactory but built as RequestFactoryBinding. It is passed to the
        // network mediator.
        RequestFactory request = new RequestFactoryBinding(requestDefaults, shared, dispatcherWrapper, requestConfig);
        Provider networkHandle = requestModule.handleProvider;
        // The network mediator reads session, clock, the request binding, shared, handle, notifier
        // and JSON. It is the only entry in the network map.
        MediatorFactory networkMediator = new MediatorFactory(this.sessionProvider, this.clockProvider, request, shared, networkHandle, this.notifierProvider, jsonProvider, 1);
        LinkedHashMap networkMap = new LinkedHashMap<>(MapSizing.capacityFor(1));
        networkMap.put("Network", networkMediator);
        // Wraps the one-entry network map in ProviderMapFactory rather than in a MapProvider.
        networkMapProvider = new ProviderMapFactory(networkMap);
        adBindingProvider = new ContextBindingFactory(appContext, consentProvider, 4);
        Provider loadMediator = new DelegatingProvider(this.mediatorProvider, shared, 10);
        Provider cachedLoadMediator = !(loadMediator instanceof CachingProvider) ? new CachingProvider(loadMediator) : loadMediator;
        Provider adSession = this.sessionProvider;
        Provider adClock = this.clockProvider;
        ComponentModule adModule = this.module;
        // Reads these module providers through static accessors, unlike the direct field reads
        // used elsewhere in the constructor.
        Provider accounts = ComponentModule.accountProviderOf(adModule);
        Provider keys = ComponentModule.keyProviderOf(adModule);
        Provider storages = ComponentModule.storageSourceOf(adModule);
        // The signal source gets storeProvider and the accessor results. Its adapter on the next
        // line is the only place the contextHolder parameter is used.
        Provider signalSource = CachingProvider.of(new SignalFactory(adSession, adClock, accounts, storeProvider, keys, storages, 0));
        Provider adaptedSignals = CachingProvider.of(new AdapterFactory(contextHolder, signalSource, 0));
        // Same inputs as pipelineProvider with a different last argument. It is wrapped
        // separately, so its wrapper is a different object from pipelineProvider.
        Provider viewPipeline = CachingProvider.of(new PipelineFactory(this.viewProvider, shared, this.gateProvider, 24));
        ScopeFactory adScope = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 4);
        LifecycleFactory adLifecycle = new LifecycleFactory(appContext2, 14);
        DelegatingProvider sinkOutput = new DelegatingProvider(this.sinkProvider, shared, 19);
        Provider display = ComponentModule.displayProviderOf(this.module);
        ContextFilterFactory contextFilter = new ContextFilterFactory(this.sessionProvider, display);
        Provider filteredContext = CachingProvider.of(new DelegatingProvider(contextFilter, shared, 25));
        // The two counts match what is added: six add calls and two addCollection calls.
        ListBuilder adBuilder = ListProvider.builder(6, 2);
        adBuilder.add(adBindingProvider);
        adBuilder.add(cachedLoadMediator);
        adBuilder.add(adaptedSignals);
        adBuilder.add(viewPipeline);
        adBuilder.addCollection(adScope);
        adBuilder.addCollection(adLifecycle);
        adBuilder.add(sinkOutput);
        adBuilder.add(filteredContext);
        ListProvider adListeners = adBuilder.build();
        ListenerSetFactory listenerSet = new ListenerSetFactory(adListeners);
        // The network request joins the network map, the shared node and the listener set built
        // from the six providers and two collections above.
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(networkMapProvider, shared, listenerSet);
        // Everything the loader needs must be assigned by now: orchestrator, bundle, registry,
        // collector, request builder, engine, reporter and the network request. Moving this line
        // up would pass null fields.
        adLoaderProvider = CachingProvider.of(new AdLoaderFactory(orchestratorProvider, this.clockProvider, rendererBinding, bundleProvider, rendererRegistryProvider, collectorProvider, nullableProvider, requestBuilderProvider, engineProvider, shared, networkRequest, reporterProvider, 1));
        Provider trackerSource = this.trackerProvider;
        // The click, open, impression, close, load, leave, metadata and failure nodes below each
        // come from the same few factories. They differ in their last argument and in which of the
        // two context parameters they take.
        clickScopeProvider = new ScopeFactory(mainExecutor, trackerSource, shared, 2);
        clickContextProvider = new LifecycleFactory(appContext2, 0);
        clickHolderProvider = new ContextBindingFactory(appContext, consentProvider, 1);
        openScopeProvider = new ScopeFactory(mainExecutor, trackerSource, shared, 0);
        openContextProvider = new LifecycleFactory(appContext2, 8);
        // The event defaults are wrapped through CachingProvider.of before the open holder uses
        // them.
        Provider eventDefaults = CachingProvider.of(EventDefaults.DEFAULT);
        openSourceProvider = new HolderFactory(eventDefaults, 5);
        impressionHolderProvider = new ContextBindingFactory(appContext, consentProvider, 2);
        impressionMediatorProvider = CachingProvider.of(new DelegatingProvider(this.mediatorProvider, shared, 7));
        impressionScopeProvider = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 7);
        impressionContextProvider = new LifecycleFactory(appContext2, 7);
        closeContextProvider = new LifecycleFactory(appContext2, 13);
        loadHolderProvider = new ContextBindingFactory(appContext, consentProvider, 0);
        loadMediatorProvider = CachingProvider.of(new DelegatingProvider(this.mediatorProvider, shared, 5));
        loadScopeProvider = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 6);
        loadContextProvider = new LifecycleFactory(appContext2, 4);
        leaveContextProvider = new LifecycleFactory(appContext2, 18);
        adMetadataContextProvider = new LifecycleFactory(appContext2, 16);
        // Unlike the click and impression context bindings, the failure binding is wrapped through
        // CachingProvider.of.
        failureHolderProvider = CachingProvider.of(new ContextBindingFactory(appContext, consentProvider, 3));
        failureMediatorProvider = CachingProvider.of(new DelegatingProvider(this.mediatorProvider, shared, 9));
        failurePipelineProvider = CachingProvider.of(new PipelineFactory(this.viewProvider, shared, this.gateProvider, 26));
        failureScopeProvider = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 3);
        failureContextProvider = new LifecycleFactory(appContext2, 9);
        appEventContextProvider = new LifecycleFactory(appContext2, 1);
        // Filters the cached pipe node, which was built from the engine chain, with the shared
        // node.
        pipeFilterProvider = CachingProvider.of(new FilterProvider(pipeProvider, shared, 0));
        ScopeFactory videoScope = new ScopeFactory(mainExecutor, this.trackerProvider, shared, 5);
        LifecycleFactory videoLifecycle = new LifecycleFactory(appContext2, 15);
        // No plain providers and two collections, matching the single scope and lifecycle added
        // next.
        ListBuilder videoBuilder = ListProvider.builder(0, 2);
        videoBuilder.addCollection(videoScope);
        videoBuilder.addCollection(videoLifecycle);
        ListProvider videoListeners = videoBuilder.build();
        videoEventProvider = CachingProvider.of(new CallbackFactory(videoListeners, 27));
        this.rewardContextProvider = new LifecycleFactory(appContext2, 2);
        this.videoContextProvider = new LifecycleFactory(appContext2, 19);
        this.pauseContextProvider = new LifecycleFactory(appContext2, 6);
        LifecycleFactory resumeLifecycle = new LifecycleFactory(appContext2, 11);
        ListBuilder resumeBuilder = ListProvider.builder(0, 1);
        resumeBuilder.addCollection(resumeLifecycle);
        ListProvider resumeListeners = resumeBuilder.build();
        this.resumeEventProvider = CachingProvider.of(new CallbackFactory(resumeListeners, 22));
        this.visibilityContextProvider = new LifecycleFactory(appContext2, 17);
        this.disposeContextProvider = new LifecycleFactory(appContext2, 3);
    }

    /**
     * Calls get on the cached ad loader node and casts the result. If that result is not a
     * ScriptLoader, the cast throws ClassCastException.
     */
    public final ScriptLoader getLoader() {
        return (ScriptLoader) adLoaderProvider.get();
    }
}
