/*
 * Builds, in one constructor pass, a graph of provider objects that ends in the banner request
 * pipeline, and hands that pipeline's value out through getRenderer. Each provider is built from
 * the modules passed in, the component module's own providers, shared singleton factories and
 * providers assigned earlier in the same pass, so the statements must stay in dependency order.
 * Most intermediate providers are wrapped in CachedProvider before they are shared, and the fields
 * keep the ones that later steps or outside code read. The renderer map, settings registry, signal
 * list and event listener list all feed the pipeline stored in bannerRequestProvider, which
 * getRenderer reads.
 */
package app.ads.wiring;

import app.banner.BannerRequestFactory;
import app.defaults.DefaultSource;
import app.info.InfoSources;
import app.modules.AdModule;
import app.providers.BaseFactory;
import app.providers.DecoderFactory;
import app.providers.ExecutorFactory;
import app.providers.ExtraListenerFactory;
import app.providers.LoaderSourceFactory;
import app.providers.MapSizes;
import app.providers.PrimaryListenerFactory;
import app.providers.QueueFactory;
import app.providers.RendererStageFactory;
import app.providers.ResponseSourceFactory;
import app.providers.SecondaryListenerFactory;
import app.providers.SignalsFactory;
import app.providers.WrapperSourceFactory;
import app.runtime.RuntimeSources;
import app.sources.SourceHolder;
import app.tasks.TaskSources;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Dependency graph that wires the providers used to request and render banner ads.
 */
public final class BannerComponent extends BaseComponent {
    /**
     * Set by the field initializer, which runs before the constructor body, so self is already
     * this component when selfInstance is built from it further down.
     */
    public final BannerComponent self = this;
    /**
     * Holds the component module that supplies most upstream providers, read as module.xxx
     * throughout the constructor; the same object is also passed to the static ComponentModule
     * helpers near the end.
     */
    public final ComponentModule module;
    /**
     * These three fields hold the constructor's appContext, clockModule and sessionState, in that
     * order, under these field names.
     */
    public final AppContext appModule;
    public final ClockModule networkModule;
    public final SessionState privacyModule;
    /**
     * Each Provider field is final and assigned exactly once in the constructor, and a statement
     * may only read a field placed after its assignment; the compiler rejects reading a blank
     * final before that.
     */
    public final Provider factoryProvider;
    public final Provider factoryProvider2;
    public final Provider providerProvider;
    public final Provider bannerLoader;
    public final Provider bannerLoader2;
    public final Provider factoryProvider3;
    public final Provider rendererProvider;
    public final Provider rendererConfig;
    public final Provider providerProvider2;
    public final Provider providerProvider3;
    public final Provider screenshotAnalyzer;
    public final Provider screenshotAnalyzer2;
    public final Provider factoryProvider4;
    public final Provider factoryProvider5;
    public final Provider factoryProvider6;
    public final Provider factoryProvider7;
    public final Provider tapMetaProvider;
    public final Provider replayBufferProvider;
    public final Provider loadTimeProvider;
    public final Provider speedProvider;
    public final Provider screenProvider;
    public final Provider factoryProvider8;
    public final Provider factoryProvider9;
    public final Provider factoryProvider10;
    public final Provider bannerAdapter;
    public final Provider bannerLoader3;
    public final Provider bannerLoader4;
    public final Provider bannerAdapter2;
    public final Provider packageInfoProvider;
    public final Provider loaderProvider;
    public final Provider signalProvider;
    public final Provider signalProvider2;
    public final Provider factoryProvider11;
    public final Provider factoryProvider12;
    public final Provider bannerFactory;
    public final Provider agentProvider;
    public final Provider playbackProvider;
    public final Provider timeSourceCalculator;
    public final Provider sampleRateModule;
    public final Provider bufferFactory;
    public final Provider adLoaderProvider;
    public final Provider bannerLoaderProvider;
    public final Provider policyProvider;
    public final Provider clockProvider;
    public final Provider policyProvider2;
    public final Provider bannerAdapterProvider;
    public final Provider taskListProvider;
    public final Provider stageProvider;
    public final Provider loaderFactoryProvider;
    public final Provider preloadProvider;
    public final Provider adapterSetProvider;
    public final Provider requestFactoryProvider;
    public final Provider settingsRegistryProvider;
    public final Provider responseSourceProvider;
    public final Provider responseProvider;
    public final Provider compositeProvider;
    public final Provider bindingProvider;
    public final Provider overlayProvider;
    public final Provider rendererMapProvider;
    public final Provider bannerLoaderFactoryProvider;
    public final Provider bannerRequestProvider;
    public final Provider scopeListener;
    public final Provider contextListener;
    public final Provider moduleListener;
    public final Provider scopeHandler;
    public final Provider contextHandler;
    public final Provider moduleHandler;
    public final Provider cachedPolicy;
    public final Provider scopeObserver;
    public final Provider contextObserver;
    public final Provider moduleObserver;
    public final Provider observerPolicy;
    public final Provider scopeCallback;
    public final Provider contextCallback;
    public final Provider contextTracker;
    public final Provider contextMonitor;
    public final Provider contextReporter;
    public final Provider moduleReporter;
    public final Provider reporterPolicy;
    public final Provider reporterPipeline;
    public final Provider preloadFilter;
    public final Provider contextNotifier;
    public final Provider notifierSettings;
    public final Provider contextWatcher;
    public final Provider contextRecorder;
    public final Provider contextLogger;
    public final Provider sessionBinding;
    public final Provider scopeLogger;
    public final Provider contextAuditor;
    public final Provider contextSink;
    public final Provider appBinding;
    public final Provider contextRelay;
    public final Provider relayPolicy;
    public final Provider sessionReader;
    public final Provider relaySettings;
    public final Provider contextEmitter;
    public final Provider contextDispatcher;

    /**
     * Takes fifteen modules. bannerModule and fallbackBannerModule share a type, as do adModule,
     * scopeModule and configModule, so swapping arguments of the same type still compiles but
     * rewires the graph. valueModule and delegateModule are the only module parameters read
     * through ProviderHelper.ofNullable.
     */
    public BannerComponent(ComponentModule componentModule, EngineProvider engineProvider, SessionState sessionState,
            BannerModule bannerModule, AdModule adModule, BannerModule fallbackBannerModule, AdModule scopeModule,
            AppContext appContext, ClockModule clockModule, AdModule configModule, ScriptModule scriptModule,
            OverlayModule overlayModule, QueueModule queueModule, ValueModule valueModule, DelegateModule delegateModule) {
        // The module fields are set first because later statements read this.module, for example
        // this.module.backgroundProvider in the listener pipeline, and a final field cannot be
        // read before it is assigned.
        this.module = componentModule;
        this.appModule = appContext;
        this.networkModule = clockModule;
        this.privacyModule = sessionState;
        // factoryProvider and factoryProvider2 both come from configModule, one paired with the
        // context provider and one with the config provider; they are the most widely shared
        // roots, passed to many later constructors.
        this.factoryProvider = new SessionFactory(configModule, componentModule.contextProvider);
        this.factoryProvider2 = new ConfigFactory(configModule, componentModule.configProvider);
        // FilterProvider combines the two config-based providers; the cached result in
        // providerProvider is read by bannerLoader and factoryProvider12.
        Provider filter = new FilterProvider(this.factoryProvider, this.factoryProvider2, 20);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // Providers that are not cached yet get wrapped so they create their value only once
        this.providerProvider = !(filter instanceof CachedProvider) ? new CachedProvider(filter) : filter;
        this.bannerLoader = new AdapterFactory(adModule, this.providerProvider, 5);
        this.bannerLoader2 = new BridgeFactory(this.factoryProvider);
        // BaseFactory.INSTANCE is a shared singleton, so the check skips wrapping only if it is
        // already a CachedProvider; otherwise each new component builds its own wrapper around the
        // same instance.
        Provider baseFactory = BaseFactory.INSTANCE;
        this.factoryProvider3 = !(baseFactory instanceof CachedProvider) ? new CachedProvider(baseFactory) : baseFactory;
        BootstrapSource holderSource = SourceHolder.source;
        // The renderer provider takes the holder bootstrap source and the wrapped BaseFactory;
        // cached in rendererProvider, it is reused by the stage mapper and by the composite banner
        // in the first-party renderer chain.
        Provider renderer = new RendererFactory(componentModule.contextProvider, this.bannerLoader2,
                componentModule.timeProvider, holderSource, this.factoryProvider3, 5);
        this.rendererProvider = !(renderer instanceof CachedProvider) ? new CachedProvider(renderer) : renderer;
        // ofNullable lets valueModule be absent; rendererConfig feeds both the renderer policy and
        // the GateFactory stored in clockProvider.
        this.rendererConfig = ProviderHelper.ofNullable(valueModule);
        Provider rendererPolicy = new PolicyFactory(this.rendererProvider, this.rendererConfig, 12);
        this.providerProvider2 = !(rendererPolicy instanceof CachedProvider) ? new CachedProvider(rendererPolicy) : rendererPolicy;
        // One executor value, ExecutorFactory.INSTANCE, is passed to most policies, filters and
        // pipelines below; unlike the other singletons here it is used as is, with no caching
        // wrapper.
        ValueFactory executor = ExecutorFactory.INSTANCE;
        Provider executorPolicy = new PolicyFactory(this.providerProvider2, executor, 6);
        this.providerProvider3 = !(executorPolicy instanceof CachedProvider) ? new CachedProvider(executorPolicy) : executorPolicy;
        // screenshotAnalyzer is an uncached ClockFactory over clockModule and is one of the most
        // reused inputs, appearing in the scheduler chain, the signal list, the settings and the
        // renderer factories.
        this.screenshotAnalyzer = new ClockFactory(clockModule);
        Provider queueFactory = QueueFactory.INSTANCE;
        this.screenshotAnalyzer2 = !(queueFactory instanceof CachedProvider) ? new CachedProvider(queueFactory) : queueFactory;
        // The scheduler chain runs in three cached steps: ListBuilderLink into factoryProvider4, a
        // PolicyFactory over it into factoryProvider5, then a PipelineFactory with the id-combined
        // provider into factoryProvider7. factoryProvider4 is also read by the listener pipeline
        // and the request factory binding.
        Provider schedulerLink = new ListBuilderLink(componentModule.schedulerProvider, this.factoryProvider2,
                this.screenshotAnalyzer, this.screenshotAnalyzer2, 13);
        this.factoryProvider4 = !(schedulerLink instanceof CachedProvider) ? new CachedProvider(schedulerLink) : schedulerLink;
        Provider schedulerPolicy = new PolicyFactory(this.factoryProvider4, componentModule.schedulerProvider, 13);
        this.factoryProvider5 = !(schedulerPolicy instanceof CachedProvider) ? new CachedProvider(schedulerPolicy) : schedulerPolicy;
        // The gate is wrapped in place rather than stored in a field, so the single wrapped
        // instance is shared by idCombined and by the extra listener policy; building a second
        // GateFactory would give them separate instances.
        Provider gate = new GateFactory(this.factoryProvider3, 17);
        if (!(gate instanceof CachedProvider)) {
            gate = new CachedProvider(gate);
        }
        Provider idCombined = new CombinedFactory(gate, componentModule.idProvider, this.factoryProvider2, 0);
        this.factoryProvider6 = !(idCombined instanceof CachedProvider) ? new CachedProvider(idCombined) : idCombined;
        Provider schedulerPipeline = new PipelineFactory(this.factoryProvider5, executor, this.factoryProvider6, 25);
        this.factoryProvider7 = !(schedulerPipeline instanceof CachedProvider) ? new CachedProvider(schedulerPipeline) : schedulerPipeline;
        // tapMetaProvider, a cached policy over the SDK and adapter providers, is the second
        // argument of every ScopeFactory in this constructor.
        Provider sdkPolicy = new PolicyFactory(componentModule.sdkProvider, componentModule.adapterProvider, 16);
        this.tapMetaProvider = !(sdkPolicy instanceof CachedProvider) ? new CachedProvider(sdkPolicy) : sdkPolicy;
        this.replayBufferProvider = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 1);
        // loadTimeProvider is the first of twenty ContextBinding instances over appContext; across
        // the constructor their trailing numbers cover 0 to 19 with no repeats, and this one uses
        // 5.
        this.loadTimeProvider = new ContextBinding(appContext, 5);
        Provider devicePolicy = new PolicyFactory(componentModule.deviceProvider, this.screenshotAnalyzer, 21);
        // speedProvider is shared by screenProvider, the event speed policy and relayPolicy, each
        // a PolicyFactory with the executor and a different trailing number: 20, 19 and 18.
        this.speedProvider = !(devicePolicy instanceof CachedProvider) ? new CachedProvider(devicePolicy) : devicePolicy;
        this.screenProvider = new PolicyFactory(this.speedProvider, executor, 20);
        Provider signalsFactory = SignalsFactory.INSTANCE;
        Provider signals = !(signalsFactory instanceof CachedProvider) ? new CachedProvider(signalsFactory) : signalsFactory;
        Provider rendererStageFactory = RendererStageFactory.INSTANCE;
        Provider rendererStage = !(rendererStageFactory instanceof CachedProvider) ? new CachedProvider(rendererStageFactory) : rendererStageFactory;
        int mapDefault = MapProvider.DEFAULT;
        // The stage map has two entries keyed by AdRequest.SIGNALS and AdRequest.RENDERER, both
        // cached singletons; LinkedHashMap keeps that insertion order, and reusing a key would
        // replace the earlier stage.
        LinkedHashMap stages = new LinkedHashMap<>(MapSizes.capacity(2));
        stages.put(AdRequest.SIGNALS, signals);
        stages.put(AdRequest.RENDERER, rendererStage);
        MapProvider stageMap = new MapProvider(stages);
        // MapperFactory pairs the cached renderer provider with the stage map; the cached mapper
        // policy built from it ends up in the provider sets of the wrapper list further down.
        MapperFactory mapper = new MapperFactory(this.rendererProvider, stageMap);
        Provider mapperPolicy = new PolicyFactory(executor, mapper, 11);
        Provider mapperPolicyCached = !(mapperPolicy instanceof CachedProvider) ? new CachedProvider(mapperPolicy) : mapperPolicy;
        int listDefault = ListProvider.DEFAULT;
        // The listener list holds two listener singletons in order, primary then secondary, with
        // an empty second list; the pipeline runs them with factoryProvider4 and the background
        // provider.
        List listeners = new ArrayList<>(2);
        List noListenerSets = Collections.emptyList();
        listeners.add(PrimaryListenerFactory.INSTANCE);
        listeners.add(SecondaryListenerFactory.SHARED);
        ListProvider listenerList = new ListProvider(listeners, noListenerSets);
        Provider listenerPipeline = new PipelineFactory(this.factoryProvider4, listenerList, this.module.backgroundProvider, 28);
        Provider listenerPipelineCached = !(listenerPipeline instanceof CachedProvider) ? new CachedProvider(listenerPipeline) : listenerPipeline;
        // A separate one-entry list holds the extra listener; it is combined with the shared gate
        // and then joined with the listener pipeline and the executor into combinedPipelineCached.
        List extraListeners = new ArrayList<>(1);
        List noExtraSets = Collections.emptyList();
        extraListeners.add(ExtraListenerFactory.INSTANCE);
        ListProvider extraList = new ListProvider(extraListeners, noExtraSets);
        Provider extraPolicy = new PolicyFactory(extraList, gate, 28);
        Provider extraPolicyCached = !(extraPolicy instanceof CachedProvider) ? new CachedProvider(extraPolicy) : extraPolicy;
        Provider combinedPipeline = new PipelineFactory(listenerPipelineCached, executor, extraPolicyCached, 27);
        Provider combinedPipelineCached = !(combinedPipeline instanceof CachedProvider) ? new CachedProvider(combinedPipeline) : combinedPipeline;
        ScopeFactory mapperScope = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 8);
        Provider wrapperSource = WrapperSourceFactory.INSTANCE;
        this.factoryProvider8 = !(wrapperSource instanceof CachedProvider) ? new CachedProvider(wrapperSource) : wrapperSource;
        WrapperFactory wrapper = new WrapperFactory(this.factoryProvider8);
        Provider wrapperFilter = new FilterProvider(wrapper, executor, 1);
        Provider wrapperFilterCached = !(wrapperFilter instanceof CachedProvider) ? new CachedProvider(wrapperFilter) : wrapperFilter;
        // providers and providerSets are filled in interleaved order, but each list keeps its own
        // sequence: providers becomes [combinedPipelineCached, wrapperFilterCached] and
        // providerSets becomes [mapperPolicyCached, mapperScope]. The MultiProvider over them
        // joins the executor and the handler provider in factoryProvider9.
        List providers = new ArrayList<>(2);
        List providerSets = new ArrayList<>(2);
        providerSets.add(mapperPolicyCached);
        providers.add(combinedPipelineCached);
        providerSets.add(mapperScope);
        providers.add(wrapperFilterCached);
        ListProvider providerList = new ListProvider(providers, providerSets);
        MultiProvider multi = new MultiProvider(providerList);
        Provider handlerCombined = new CombinedFactory(executor, this.module.handlerProvider, multi, 15);
        this.factoryProvider9 = !(handlerCombined instanceof CachedProvider) ? new CachedProvider(handlerCombined) : handlerCombined;
        // factoryProvider10 adapts clockModule with factoryProvider and is among the most shared
        // providers: it feeds bannerAdapter, the holder and banner policies, the cookie setting,
        // metadata and most renderer factories.
        Provider clockAdapter = new AdapterFactory(clockModule, this.factoryProvider, 1);
        this.factoryProvider10 = !(clockAdapter instanceof CachedProvider) ? new CachedProvider(clockAdapter) : clockAdapter;
        // bannerAdapter wraps factoryProvider10 and is then passed with it into a PolicyFactory,
        // so bannerLoader3 depends on factoryProvider10 by two routes.
        this.bannerAdapter = new FactoryHolder(this.factoryProvider10);
        Provider holderPolicy = new PolicyFactory(this.factoryProvider10, this.bannerAdapter, 26);
        this.bannerLoader3 = !(holderPolicy instanceof CachedProvider) ? new CachedProvider(holderPolicy) : holderPolicy;
        Provider bannerPolicy = new PolicyFactory(this.factoryProvider9, this.factoryProvider10, 24);
        this.bannerLoader4 = !(bannerPolicy instanceof CachedProvider) ? new CachedProvider(bannerPolicy) : bannerPolicy;
        // bannerAdapter2 is a SettingsFactory over configModule and the config provider; it feeds
        // the two content opt-out settings, the preload factory, the loader factory and the graph
        // used by the fallback adapter.
        this.bannerAdapter2 = new SettingsFactory(configModule, this.module.configProvider);
        this.packageInfoProvider = new EngineFactory(engineProvider);
        // loaderProvider is the first of the 36 signal sources collected below and combines
        // mediation, the executor, factoryProvider, the clock factory and the engine-based
        // packageInfoProvider.
        this.loaderProvider = new RendererFactory(this.module.mediationProvider, executor, this.factoryProvider,
                this.screenshotAnalyzer, this.packageInfoProvider, 9);
        // taskList holds only the task bootstrap source; it is shared by signalProvider,
        // playbackProvider and bufferFactory, while the same bootstrap object is also passed on
        // its own to the composite, web link, graph and request factory binding.
        List taskSources = new ArrayList<>(1);
        List noTaskSets = Collections.emptyList();
        BootstrapSource taskBootstrap = TaskSources.source;
        taskSources.add(taskBootstrap);
        ListProvider taskList = new ListProvider(taskSources, noTaskSets);
        this.signalProvider = new ListBuilderLink(executor, this.packageInfoProvider, this.factoryProvider10, taskList, 27);
        // signalProvider2 is a LifecycleFactory over the background provider and a cached
        // pipeline; the retry factory, factoryProvider12 and every ModuleBinding read it, so
        // changing it affects the load, event and module providers together.
        Provider lifecyclePipeline = new PipelineFactory(this.module.backgroundProvider, this.factoryProvider2, this.screenshotAnalyzer, 10);
        Provider lifecyclePipelineCached = !(lifecyclePipeline instanceof CachedProvider) ? new CachedProvider(lifecyclePipeline) : lifecyclePipeline;
        LifecycleFactory lifecycle = new LifecycleFactory(this.module.backgroundProvider, lifecyclePipelineCached, 7);
        // If LifecycleFactory is a class unrelated to CachedProvider, a direct instanceof would
        // not compile; casting to Object avoids that, and the ternary is the same check as the
        // negated form above with its branches swapped.
        this.signalProvider2 = (Object) lifecycle instanceof CachedProvider ? lifecycle : new CachedProvider(lifecycle);
        this.factoryProvider11 = new RetryFactory(clockModule, this.signalProvider2);
        this.factoryProvider12 = new RendererFactory(this.factoryProvider11, this.module.requestProvider, this.signalProvider2,
                this.providerProvider, this.screenshotAnalyzer, 10);
        this.bannerFactory = new ListBuilderLink(this.module.networkProvider, this.screenshotAnalyzer, this.factoryProvider,
                this.module.configProvider, 22);
        this.agentProvider = new FilterProvider(this.module.backgroundProvider, this.screenshotAnalyzer, 4);
        this.playbackProvider = new CombinedFactory(executor, this.factoryProvider, taskList, 8);
        this.timeSourceCalculator = new ListBuilderLink(executor, this.module.optionsProvider, this.module.userProvider,
                this.module.outcomeProvider, 23);
        this.sampleRateModule = new FilterProvider(this.factoryProvider10, executor, 11);
        this.bufferFactory = new GateFactory(taskList, 22);
        ClockBinding clockBinding = new ClockBinding(clockModule);
        this.adLoaderProvider = new FilterProvider(executor, clockBinding, 16);
        this.bannerLoaderProvider = new FilterProvider(this.factoryProvider, executor, 10);
        this.policyProvider = new FilterProvider(this.bannerAdapter, this.bannerLoader3, 15);
        this.clockProvider = new GateFactory(this.rendererConfig, 27);
        this.policyProvider2 = new ListBuilderLink(executor, this.screenshotAnalyzer, this.module.timeProvider,
                this.factoryProvider2, 24);
        this.bannerAdapterProvider = new FilterProvider(executor, this.factoryProvider, 7);
        Provider analyticsPipeline = new PipelineFactory(this.module.analyticsProvider, this.factoryProvider, executor, 29);
        Provider analyticsPipelineCached = !(analyticsPipeline instanceof CachedProvider) ? new CachedProvider(analyticsPipeline) : analyticsPipeline;
        FilterProvider analyticsFilter = new FilterProvider(analyticsPipelineCached, executor, 5);
        CombinedFactory timeCombined = new CombinedFactory(executor, this.factoryProvider, this.module.timeProvider, 10);
        FilterProvider sessionFilter = new FilterProvider(executor, this.factoryProvider, 19);
        GateFactory executorGate = new GateFactory(executor, 26);
        CombinedFactory versionCombined = new CombinedFactory(this.module.versionProvider, executor, this.factoryProvider, 9);
        GateFactory executorGate2 = new GateFactory(executor, 25);
        FilterProvider queryFilter = new FilterProvider(executor, this.module.queryProvider, 14);
        FilterProvider configFilter = new FilterProvider(executor, this.module.configProvider, 6);
        GateFactory optionsGate = new GateFactory(this.module.optionsProvider, 18);
        this.taskListProvider = (Object) optionsGate instanceof CachedProvider ? optionsGate : new CachedProvider(optionsGate);
        CompositeFactory composite = new CompositeFactory(executor, this.module.handlerProvider, taskBootstrap,
                this.module.queueProvider, this.factoryProvider10, this.screenshotAnalyzer, this.taskListProvider,
                this.module.optionsProvider, 1);
        FilterProvider sessionFilter2 = new FilterProvider(executor, this.factoryProvider, 18);
        InstanceProvider delegate = ProviderHelper.ofNullable(delegateModule);
        GateFactory delegateGate = new GateFactory(delegate, 23);
        FilterProvider queueFilter = new FilterProvider(this.factoryProvider3, this.screenshotAnalyzer2, 17);
        ListBuilderLink webLink = new ListBuilderLink(executor, this.module.webProvider, this.screenshotAnalyzer, taskBootstrap, 26);
        FilterProvider deviceFilter = new FilterProvider(executor, this.module.deviceProvider, 13);
        GraphFactory graph = new GraphFactory(executor, this.module.handlerProvider, taskBootstrap, this.factoryProvider10,
                this.screenshotAnalyzer, this.module.adapterProvider, 4);
        FilterProvider clockFilter = new FilterProvider(executor, this.screenshotAnalyzer, 12);
        ListBuilderLink configLink = new ListBuilderLink(this.factoryProvider, this.module.configProvider,
                this.module.handlerProvider, executor, 25);
        CombinedFactory jsonCombined = new CombinedFactory(executor, this.screenshotAnalyzer, this.module.jsonProvider, 7);
        GateFactory sessionGate = new GateFactory(this.factoryProvider, 21);
        // The capacity of 36 matches the entries added below, from loaderProvider to sessionGate;
        // the list order is the order handed to ListProvider, and ArrayList grows if more are
        // added, so the number only sizes the first allocation.
        List signalSources = new ArrayList<>(36);
        List noSignalSets = Collections.emptyList();
        // Fields built above and locals built between the analytics pipeline and sessionGate are
        // mixed here; two entries, networkProvider and pingProvider, come straight from the
        // component module with no wrapper.
        signalSources.add(this.loaderProvider);
        signalSources.add(this.signalProvider);
        signalSources.add(this.factoryProvider12);
        signalSources.add(this.bannerFactory);
        signalSources.add(this.agentProvider);
        signalSources.add(this.playbackProvider);
        signalSources.add(this.timeSourceCalculator);
        signalSources.add(this.sampleRateModule);
        signalSources.add(this.bufferFactory);
        signalSources.add(this.adLoaderProvider);
        signalSources.add(this.bannerLoaderProvider);
        signalSources.add(this.policyProvider);
        signalSources.add(this.clockProvider);
        signalSources.add(this.policyProvider2);
        signalSources.add(this.bannerAdapterProvider);
        signalSources.add(analyticsFilter);
        signalSources.add(timeCombined);
        signalSources.add(this.module.networkProvider);
        signalSources.add(sessionFilter);
        signalSources.add(this.module.pingProvider);
        signalSources.add(executorGate);
        signalSources.add(versionCombined);
        signalSources.add(executorGate2);
        signalSources.add(queryFilter);
        signalSources.add(configFilter);
        signalSources.add(composite);
        signalSources.add(sessionFilter2);
        signalSources.add(delegateGate);
        signalSources.add(queueFilter);
        signalSources.add(webLink);
        signalSources.add(deviceFilter);
        signalSources.add(graph);
        signalSources.add(clockFilter);
        signalSources.add(configLink);
        signalSources.add(jsonCombined);
        signalSources.add(sessionGate);
        ListProvider signalList = new ListProvider(signalSources, noSignalSets);
        // stageProvider, a cached StageFactory over the task provider, is shared by the signal
        // pipeline, request factory binding, tracker link, banner loader factory, mediation and
        // the banner request pipeline.
        StageFactory stage = new StageFactory(this.module.taskProvider, 3);
        this.stageProvider = (Object) stage instanceof CachedProvider ? stage : new CachedProvider(stage);
        // The signal pipeline combines the 36 sources with the context and event providers, and
        // reaches the rest of the graph only through loaderFactoryProvider.
        SignalPipeline signalPipeline = new SignalPipeline(this.module.contextProvider, executor, signalList,
                this.stageProvider, this.module.eventProvider);
        ValueFactory loaderSource = LoaderSourceFactory.INSTANCE;
        // loaderFactoryProvider gathers the loader and adapter fields built earlier plus the
        // signal pipeline, so each of them must already be assigned; it is read by the preload
        // factory and by the banner request pipeline.
        this.loaderFactoryProvider = new LoaderFactory(this.factoryProvider9, this.module.timeProvider, this.bannerAdapter,
                this.bannerLoader2, loaderSource, this.bannerLoader3, this.bannerLoader4, this.bannerAdapter2,
                this.factoryProvider3, signalPipeline);
        // Preload chain: factoryProvider is grouped and joined with the key provider, fed with the
        // loader factory, wrapper source and bannerAdapter2 into PreloadFactory, then filtered,
        // cached in preloadProvider and wrapped again in a cached policy for the adapter list.
        GroupFactory group = new GroupFactory(this.factoryProvider);
        JoinFactory join = new JoinFactory(group, this.module.keyProvider);
        PreloadFactory preload = new PreloadFactory(this.factoryProvider, this.loaderFactoryProvider, this.factoryProvider8,
                join, this.bannerAdapter2);
        Provider preloadSource = new FilterProvider(preload, this.bannerAdapter2, 2);
        this.preloadProvider = !(preloadSource instanceof CachedProvider) ? new CachedProvider(preloadSource) : preloadSource;
        Provider preloadPolicy = new PolicyFactory(this.preloadProvider, executor, 29);
        Provider preloadPolicyCached = !(preloadPolicy instanceof CachedProvider) ? new CachedProvider(preloadPolicy) : preloadPolicy;
        // adapters gets five entries and adapterSets two, ending as [bannerLoader,
        // providerProvider3, factoryProvider7, screenProvider, preloadPolicyCached] and
        // [replayBufferProvider, loadTimeProvider] despite the interleaved add calls.
        List adapters = new ArrayList<>(5);
        List adapterSets = new ArrayList<>(2);
        adapters.add(this.bannerLoader);
        adapters.add(this.providerProvider3);
        adapters.add(this.factoryProvider7);
        adapterSets.add(this.replayBufferProvider);
        adapterSets.add(this.loadTimeProvider);
        adapters.add(this.screenProvider);
        adapters.add(preloadPolicyCached);
        ListProvider adapterList = new ListProvider(adapters, adapterSets);
        Provider adapterSet = new AdapterFactory(appContext, adapterList, 2);
        this.adapterSetProvider = !(adapterSet instanceof CachedProvider) ? new CachedProvider(adapterSet) : adapterSet;
        // requestFactoryProvider, the first argument of the banner request pipeline, takes the
        // task bootstrap directly rather than taskList, along with factoryProvider4 from the
        // scheduler chain.
        this.requestFactoryProvider = new RequestFactoryBinding(this.module.adapterProvider, this.factoryProvider,
                this.module.timeProvider, this.screenshotAnalyzer, executor, taskBootstrap, this.stageProvider,
                this.factoryProvider4);
        SettingFactory npaSetting = new SettingFactory(this.module.measurementProvider, 8);
        // The settings registry gets one entry in the measurement map and eight in the settings
        // map, each keyed by a literal string and backed by a SettingFactory; LinkedHashMap keeps
        // put order and a repeated key would replace the earlier setting.
        LinkedHashMap measurementSettings = new LinkedHashMap<>(MapSizes.capacity(1));
        measurementSettings.put("setAppMeasurementNPA", npaSetting);
        MapProvider measurementMap = new MapProvider(measurementSettings);
        SettingFactory cookieSetting = new SettingFactory(this.factoryProvider10, 9);
        SettingFactory browserSetting = new SettingFactory(this.module.queryProvider, 7);
        // Of the two settings built from bannerAdapter2, only the URL opt-out setting is wrapped
        // in a CachedProvider; the vertical opt-out setting is used unwrapped.
        Provider urlOptOut = new SettingFactory(this.bannerAdapter2, 2);
        Provider urlOptOutCached = !(urlOptOut instanceof CachedProvider) ? new CachedProvider(urlOptOut) : urlOptOut;
        SettingFactory verticalOptOut = new SettingFactory(this.bannerAdapter2, 3);
        SettingFactory consentConfig = new SettingFactory(this.factoryProvider, 6);
        // Three settings read the device provider and differ only by their trailing numbers, 4, 10
        // and 5.
        SettingFactory inspectorGesture = new SettingFactory(this.module.deviceProvider, 4);
        SettingFactory testMode = new SettingFactory(this.module.deviceProvider, 10);
        SettingFactory policyViolations = new SettingFactory(this.module.deviceProvider, 5);
        LinkedHashMap settingsMap = new LinkedHashMap<>(MapSizes.capacity(8));
        settingsMap.put("setCookie", cookieSetting);
        settingsMap.put("setRenderInBrowser", browserSetting);
        settingsMap.put("contentUrlOptedOutSetting", urlOptOutCached);
        settingsMap.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsMap.put("setAppMeasurementConsentConfig", consentConfig);
        settingsMap.put("setInspectorGesture", inspectorGesture);
        settingsMap.put("setTestMode", testMode);
        settingsMap.put("setPolicyViolations", policyViolations);
        MapProvider settingsProvider = new MapProvider(settingsMap);
        this.settingsRegistryProvider = new SettingsRegistry(measurementMap, settingsProvider);
        // Response chain: network info from the storage, native, event and id providers, plus the
        // cached response source and the delay provider, builds responseProvider, which the
        // composite response and the banner loader factory both read.
        NetworkInfoFactory networkInfo = new NetworkInfoFactory(this.module.storageProvider, this.module.nativeProvider,
                this.module.eventProvider, this.module.idProvider);
        ValueFactory responseSource = ResponseSourceFactory.INSTANCE;
        this.responseSourceProvider = (Object) responseSource instanceof CachedProvider ? responseSource : new CachedProvider(responseSource);
        ResponseFactory response = new ResponseFactory(appContext, this.module.backgroundProvider, networkInfo,
                this.responseSourceProvider, this.module.delayProvider, 2);
        this.responseProvider = (Object) response instanceof CachedProvider ? response : new CachedProvider(response);
        // compositeProvider bundles the response with the time, retry, request, factoryProvider10,
        // clock snapshot, background and analytics providers; its only reader is
        // bannerLoaderFactoryProvider.
        ClockSnapshot clockSnapshot = new ClockSnapshot(clockModule);
        Provider compositeResponse = new CompositeFactory(this.responseProvider, this.module.timeProvider,
                this.factoryProvider11, this.module.requestProvider, this.factoryProvider10, clockSnapshot,
                this.module.backgroundProvider, this.module.analyticsProvider, 3);
        this.compositeProvider = !(compositeResponse instanceof CachedProvider) ? new CachedProvider(compositeResponse) : compositeResponse;
        // selfInstance wraps this component, through self, as a provider; the host, first-party,
        // delayed, job-combined and custom renderer factories receive it, so they are handed the
        // component while this constructor is still running.
        InstanceProvider selfInstance = ProviderHelper.of(this.self);
        HostFactory host = new HostFactory(this.factoryProvider10, selfInstance);
        BindingFactory binding = new BindingFactory(this.taskListProvider);
        // rtbRenderer is registered under RtbRendererBanner; the tracker link, cached in
        // bindingProvider, reaches the renderer map only through the composite banner.
        ListBuilderLink rtbRenderer = new ListBuilderLink(this.factoryProvider9, this.module.mediationProvider, host, binding, 2);
        ListBuilderLink trackerLink = new ListBuilderLink(this.factoryProvider, this.module.handlerProvider,
                this.module.trackerProvider, this.stageProvider, 0);
        this.bindingProvider = (Object) trackerLink instanceof CachedProvider ? trackerLink : new CachedProvider(trackerLink);
        this.overlayProvider = new OverlayFactory(overlayModule);
        BootstrapSource defaultSource = DefaultSource.INSTANCE;
        // The composite banner starts from the default bootstrap source and the cached renderer
        // provider; after caching it is the fourth argument of FirstPartyRendererFactory.
        CompositeFactory compositeBanner = new CompositeFactory(defaultSource, this.factoryProvider10,
                this.module.analyticsProvider, this.bindingProvider, this.module.timeProvider, this.module.bannerProvider,
                this.rendererProvider, this.overlayProvider, 0);
        Provider compositeBannerCached = (Object) compositeBanner instanceof CachedProvider ? compositeBanner : new CachedProvider(compositeBanner);
        PipelineFactory timePipeline = new PipelineFactory(this.factoryProvider10, this.module.timeProvider, this.screenshotAnalyzer, 15);
        Provider timePipelineCached = (Object) timePipeline instanceof CachedProvider ? timePipeline : new CachedProvider(timePipeline);
        FirstPartyRendererFactory firstParty = new FirstPartyRendererFactory(selfInstance, this.factoryProvider10,
                this.module.jobProvider, compositeBannerCached, this.screenshotAnalyzer, timePipelineCached);
        // delayedRenderer wraps firstParty with the adapter set and the handler; firstPartyBanner
        // then pipes both through screenshotAnalyzer, so the same firstParty instance is reachable
        // under two map keys.
        DelayedRendererFactory delayedRenderer = new DelayedRendererFactory(selfInstance, firstParty,
                this.adapterSetProvider, this.module.handlerProvider, executor);
        PipelineFactory firstPartyBanner = new PipelineFactory(this.screenshotAnalyzer, delayedRenderer, firstParty, 7);
        WorkerFactory worker = new WorkerFactory(this.screenshotAnalyzer);
        ClockSource clockSource = new ClockSource(clockModule);
        ScriptLoaderFactory scriptLoader = new ScriptLoaderFactory(scriptModule);
        ContextSource contextSource = new ContextSource(appContext);
        SessionSource sessionSource = new SessionSource(sessionState);
        OverlayBinding overlayBinding = new OverlayBinding(overlayModule, 1);
        Provider overlayBindingCached = (Object) overlayBinding instanceof CachedProvider ? overlayBinding : new CachedProvider(overlayBinding);
        // recursiveRenderer and thirdParty are each used twice, inside recursiveSwitcher with the
        // worker and under their own keys, so those keys share the instances.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(this.module.adapterProvider,
                clockSource, scriptLoader, contextSource, sessionSource, this.overlayProvider, this.packageInfoProvider,
                overlayBindingCached);
        CombinedFactory jobCombined = new CombinedFactory(this.factoryProvider10, selfInstance, this.module.jobProvider, 1);
        ThirdPartyRendererFactory thirdParty = new ThirdPartyRendererFactory(this.factoryProvider9,
                this.module.mediationProvider, this.module.uiProvider, jobCombined);
        PipelineFactory recursiveSwitcher = new PipelineFactory(worker, recursiveRenderer, thirdParty, 8);
        ScriptRendererFactory scriptRenderer = new ScriptRendererFactory(scriptModule);
        RendererFactory customRenderer = new RendererFactory(this.factoryProvider10, selfInstance, this.factoryProvider9,
                this.module.mediationProvider, scriptRenderer, 8);
        // Seven renderers keyed by name in insertion order; capacity(7) matches the seven puts,
        // and a duplicate name would replace the earlier entry rather than add one.
        LinkedHashMap renderers = new LinkedHashMap<>(MapSizes.capacity(7));
        renderers.put("RtbRendererBanner", rtbRenderer);
        renderers.put("FirstPartyRendererBanner", firstPartyBanner);
        renderers.put("RecursiveRendererSwitcher", recursiveSwitcher);
        Objects.requireNonNull(thirdParty, "provider");
        renderers.put("ThirdPartyRendererBanner", thirdParty);
        Objects.requireNonNull(delayedRenderer, "provider");
        renderers.put("FirstPartyDelayBannerRenderer", delayedRenderer);
        Objects.requireNonNull(customRenderer, "provider");
        renderers.put("CustomRenderer", customRenderer);
        Objects.requireNonNull(recursiveRenderer, "provider");
        renderers.put("RecursiveRendererBanner", recursiveRenderer);
        MapProvider rendererMap = new MapProvider(renderers);
        // The map is wrapped in a SettingFactory and cached with CachedProvider.of, the
        // factory-method form used from here on in place of the instanceof check.
        this.rendererMapProvider = CachedProvider.of(new SettingFactory(rendererMap, 14));
        Provider delaySource = this.module.delayProvider;
        // loadingStatus comes from a static ComponentModule helper, as do the request, media,
        // adapter, user, queue, schedule, analytics, key and consent infos below; loadingStatus,
        // requestInfo and scheduleInfo are each fetched twice for different consumers.
        Provider loadingStatus = ComponentModule.loadingStatus(this.module);
        // bannerLoaderFactoryProvider joins the response, adapter set, composite response,
        // renderer map and stage with loadingStatus and the response source; it is the fifth
        // argument of the banner request pipeline.
        this.bannerLoaderFactoryProvider = new BannerLoaderFactory(this.factoryProvider, this.factoryProvider9,
                this.responseProvider, this.adapterSetProvider, this.compositeProvider, delaySource,
                this.rendererMapProvider, executor, loadingStatus, this.responseSourceProvider, this.stageProvider);
        ModuleBinding loadBinding = new ModuleBinding(bannerModule, this.signalProvider2, 5);
        Provider loadPolicy = CachedProvider.of(new PolicyFactory(this.providerProvider2, executor, 8));
        // builder(2, 0) matches two add calls and no addAll calls; the same pattern holds for each
        // ListProvider.builder here, for example builder(7, 2) below with seven add and two addAll
        // calls.
        ListProviderBuilder loadBuilder = ListProvider.builder(2, 0);
        loadBuilder.add(loadBinding);
        loadBuilder.add(loadPolicy);
        ListProvider loadList = loadBuilder.build();
        Provider loadSettings = CachedProvider.of(new SettingFactory(loadList, 28));
        InstanceProvider emptyInstance = ProviderHelper.ofNullable(null);
        ComponentModule requestModule = this.module;
        Provider requestInfo = ComponentModule.requestInfo(requestModule);
        AdFormatFactory adFormat = new AdFormatFactory(requestInfo);
        Provider requestInfo2 = ComponentModule.requestInfo(requestModule);
        Provider mediaInfo = ComponentModule.mediaInfo(requestModule);
        BootstrapSource runtimeSource = RuntimeSources.create();
        Provider adapterInfo = ComponentModule.adapterInfo(requestModule);
        Provider userInfo = ComponentModule.userInfo(requestModule);
        Provider queueInfo = ComponentModule.queueInfo(requestModule);
        BootstrapSource infoSource = InfoSources.create();
        Provider scheduleInfo = ComponentModule.scheduleInfo(requestModule);
        // bannerRequest is shared: the request builder and the JSON factory both receive this same
        // BannerRequestFactory instance.
        BannerRequestFactory bannerRequest = new BannerRequestFactory(requestInfo2, mediaInfo, executor, runtimeSource,
                adapterInfo, userInfo, queueInfo, infoSource, scheduleInfo, 2);
        RequestBuilderFactory requestBuilder = new RequestBuilderFactory(executor, adFormat, bannerRequest);
        MetadataFactory metadata = new MetadataFactory(this.factoryProvider10);
        ValueFactory decoder = DecoderFactory.INSTANCE;
        JsonFactory json = new JsonFactory(decoder, executor, metadata, bannerRequest);
        Provider loadingStatus2 = ComponentModule.loadingStatus(requestModule);
        // MediationFactory takes the JSON factory and becomes the single member of mediationSet,
        // built with SetProvider.builder(1) for one add.
        MediationFactory mediation = new MediationFactory(this.factoryProvider, this.screenshotAnalyzer, json, executor,
                loadingStatus2, this.factoryProvider8, this.stageProvider, 1);
        SetBuilder mediationBuilder = SetProvider.builder(1);
        mediationBuilder.add(mediation);
        SetProvider mediationSet = mediationBuilder.build();
        ModuleBinding eventBinding = new ModuleBinding(bannerModule, this.signalProvider2, 4);
        Provider eventPolicy = CachedProvider.of(new PolicyFactory(this.providerProvider2, executor, 10));
        ComponentModule graphModule = this.module;
        Provider analyticsInfo = ComponentModule.analyticsInfo(graphModule);
        Provider keyInfo = ComponentModule.keyInfo(graphModule);
        Provider scheduleInfo2 = ComponentModule.scheduleInfo(graphModule);
        Provider graphCached = CachedProvider.of(new GraphFactory(this.factoryProvider, this.screenshotAnalyzer,
                analyticsInfo, this.bannerAdapter2, keyInfo, scheduleInfo2, 0));
        // fallbackBannerModule is read only here, adapting the cached graph of config, clock,
        // analytics, settings, key and schedule providers.
        Provider fallbackAdapter = CachedProvider.of(new AdapterFactory(fallbackBannerModule, graphCached, 0));
        Provider eventPipeline = CachedProvider.of(new PipelineFactory(this.factoryProvider5, executor, this.factoryProvider6, 24));
        ScopeFactory eventScope = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 4);
        ContextBinding eventContext = new ContextBinding(appContext, 14);
        PolicyFactory speedPolicy = new PolicyFactory(this.speedProvider, executor, 19);
        Provider consentInfo = ComponentModule.consentInfo(this.module);
        ConsentFactory consent = new ConsentFactory(this.factoryProvider, consentInfo);
        Provider consentPolicy = CachedProvider.of(new PolicyFactory(consent, executor, 25));
        Provider overlayDefault = CachedProvider.of(new OverlayBinding(overlayModule, 0));
        // The event list takes seven providers by add (module binding, policy, fallback adapter,
        // pipeline, speed policy, consent policy, overlay default) and two by addAll (scope and
        // context bindings) in call order; ListenerGroup and EventFactory then join it with the
        // mediation set.
        ListProviderBuilder eventBuilder = ListProvider.builder(7, 2);
        eventBuilder.add(eventBinding);
        eventBuilder.add(eventPolicy);
        eventBuilder.add(fallbackAdapter);
        eventBuilder.add(eventPipeline);
        eventBuilder.addAll(eventScope);
        eventBuilder.addAll(eventContext);
        eventBuilder.add(speedPolicy);
        eventBuilder.add(consentPolicy);
        eventBuilder.add(overlayDefault);
        ListProvider eventList = eventBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(eventList);
        EventFactory eventFactory = new EventFactory(mediationSet, executor, listenerGroup);
        // bannerRequestProvider is the root that getRenderer reads; each argument, from the
        // request factory binding to the event factory, must exist before this line, which is why
        // it follows the renderer, settings, loader and event sections.
        this.bannerRequestProvider = CachedProvider.of(new BannerRequestPipeline(this.requestFactoryProvider,
                this.screenshotAnalyzer, this.factoryProvider9, this.settingsRegistryProvider,
                this.bannerLoaderFactoryProvider, loadSettings, emptyInstance, requestBuilder,
                this.loaderFactoryProvider, executor, eventFactory, this.stageProvider, 1));
        // The fields from here to the end are built after the banner request pipeline and are not
        // passed into it, so getRenderer's result does not depend on them; they reuse scopeModule,
        // appContext, bannerModule and tapMetaProvider with other trailing numbers.
        this.scopeListener = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 2);
        this.contextListener = new ContextBinding(appContext, 0);
        this.moduleListener = new ModuleBinding(bannerModule, this.signalProvider2, 1);
        this.scopeHandler = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 0);
        this.contextHandler = new ContextBinding(appContext, 8);
        this.moduleHandler = new ModuleBinding(bannerModule, this.signalProvider2, 0);
        this.cachedPolicy = CachedProvider.of(new PolicyFactory(this.providerProvider2, executor, 5));
        this.scopeObserver = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 6);
        this.contextObserver = new ContextBinding(appContext, 4);
        this.moduleObserver = new ModuleBinding(bannerModule, this.signalProvider2, 2);
        this.observerPolicy = CachedProvider.of(new PolicyFactory(this.providerProvider2, executor, 7));
        this.scopeCallback = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 7);
        this.contextCallback = new ContextBinding(appContext, 7);
        this.contextTracker = new ContextBinding(appContext, 13);
        this.contextMonitor = new ContextBinding(appContext, 18);
        this.contextReporter = new ContextBinding(appContext, 16);
        this.moduleReporter = CachedProvider.of(new ModuleBinding(bannerModule, this.signalProvider2, 3));
        this.reporterPolicy = CachedProvider.of(new PolicyFactory(this.providerProvider2, executor, 9));
        this.reporterPipeline = CachedProvider.of(new PipelineFactory(this.factoryProvider5, executor, this.factoryProvider6, 26));
        // preloadFilter reuses the cached preloadProvider, so it sees the same preload instance
        // that the adapter list reaches through its policy.
        this.preloadFilter = CachedProvider.of(new FilterProvider(this.preloadProvider, executor, 0));
        this.contextNotifier = new ContextBinding(appContext, 12);
        ScopeFactory notifierScope = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 5);
        ContextBinding notifierContext = new ContextBinding(appContext, 15);
        // builder(0, 2): both entries arrive through addAll, so notifierList has no add entries
        // before it is cached inside a SettingFactory.
        ListProviderBuilder notifierBuilder = ListProvider.builder(0, 2);
        notifierBuilder.addAll(notifierScope);
        notifierBuilder.addAll(notifierContext);
        ListProvider notifierList = notifierBuilder.build();
        this.notifierSettings = CachedProvider.of(new SettingFactory(notifierList, 27));
        this.contextWatcher = new ContextBinding(appContext, 2);
        this.contextRecorder = new ContextBinding(appContext, 19);
        this.contextLogger = new ContextBinding(appContext, 6);
        this.sessionBinding = new SessionBinding(sessionState);
        this.scopeLogger = new ScopeFactory(scopeModule, this.tapMetaProvider, executor, 3);
        this.contextAuditor = new ContextBinding(appContext, 9);
        this.contextSink = new ContextBinding(appContext, 1);
        this.appBinding = new AppBinding(appContext);
        this.contextRelay = new ContextBinding(appContext, 10);
        this.relayPolicy = new PolicyFactory(this.speedProvider, executor, 18);
        this.sessionReader = new SessionReader(sessionState);
        ContextBinding relayContext = new ContextBinding(appContext, 11);
        // builder(0, 1) matches the single addAll of relayContext.
        ListProviderBuilder relayBuilder = ListProvider.builder(0, 1);
        relayBuilder.addAll(relayContext);
        ListProvider relayList = relayBuilder.build();
        this.relaySettings = CachedProvider.of(new SettingFactory(relayList, 22));
        this.contextEmitter = new ContextBinding(appContext, 17);
        this.contextDispatcher = new ContextBinding(appContext, 3);
    }

    /**
     * Reads the banner request pipeline and casts its value to RendererProvider; if the pipeline
     * yields another type, the cast throws ClassCastException at this call, not in the
     * constructor.
     */
    @Override
    public final RendererProvider getRenderer() {
        return (RendererProvider) this.bannerRequestProvider.get();
    }
}
