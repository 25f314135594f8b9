/*
 * Assembles a fixed graph of providers in its constructor from a ComponentModule, an AdsComponent,
 * an AppScope and Settings, and keeps the important ones as final fields. Each factory is wrapped
 * in a ScopedProvider unless it already is one, and is then passed as input to later factories.
 * Construction order therefore follows dependencies: timer first, then the loaders and renderer,
 * router, validator and reporter, the handler and policy providers, and serviceBundle last.
 * ListProvider objects gather moduleData entry and set providers together with locally built ones
 * before a factory consumes each list. getHandler resolves handlerFactory and casts the result.
 */
package app.ads.wiring;

import app.browser.RootProviders;
import app.context.ContextKeys;
import app.util.PipelineDefaults;
import app.util.SharedDefaults;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceGraph3 extends BaseComponent {

    /**
     * Shared by all three EventFactory3 providers built below (lifecycle, client listener and
     * registry steps), so they receive one ContextHolder instance.
     */
    public final ContextHolder entryCache;
    /**
     * Built from context alone and left without a ScopedProvider wrapper; many factories below
     * take it, so it has to be assigned before any of them.
     */
    public final Provider timer;
    public final Provider pageLoader;
    public final Provider resolver;
    public final Provider sessionFactory;
    public final Provider lifecycleHooks;
    public final Provider rootLoader;
    public final Provider scheduler;
    public final Provider router;
    public final Provider eventPublisher;
    public final Provider validator;
    public final Provider reporter;
    public final Provider ioHandlers;
    public final Provider handlerFactory;
    public final Provider clientListeners;
    public final Provider scopeSource;
    public final Provider policyProvider;
    public final Provider registry;
    public final Provider serviceBundle;
    public final ComponentModule config;
    public final AdsComponent moduleData;
    public final AppScope context;
    public final Settings settings;
    /**
     * Given only to SessionFactory, while routeCache is given only to ProfileFactory; neither is
     * shared with entryCache.
     */
    public final ContextHolder sessionCache;
    public final ContextHolder routeCache;

    /**
     * Each statement uses only providers built on earlier lines, so steps cannot be reordered
     * freely, and every final field must be assigned exactly once before the constructor ends.
     */
    public ServiceGraph3(ComponentModule config, AdsComponent moduleData, AppScope context, Settings settings) {
        super(1);
        this.config = config;
        this.moduleData = moduleData;
        this.entryCache = new ContextHolder();
        this.context = context;
        this.settings = settings;
        this.sessionCache = new ContextHolder();
        this.routeCache = new ContextHolder();
        this.timer = new TimerProvider(context);
        Provider pageLoaderUncached = new PipelineFactory(moduleData.applicationContext, this.timer, config.pageSource, 16);
        // The instanceof test leaves a provider that already is a ScopedProvider unchanged and
        // wraps anything else exactly once; nearly every factory below repeats this pattern.
        this.pageLoader = !(pageLoaderUncached instanceof ScopedProvider) ? new ScopedProvider(pageLoaderUncached) : pageLoaderUncached;
        // Used only as the single lifecycle entry; a separate EventFactory3 with the same cache
        // and page loader but trailing value 2 is built later for client listeners.
        Provider entryEventsUncached = new EventFactory3(this.entryCache, this.pageLoader, 1);
        Provider entryEventsScoped = !(entryEventsUncached instanceof ScopedProvider) ? new ScopedProvider(entryEventsUncached) : entryEventsUncached;
        Provider callbackUncached = new CallbackFactory(config.callbackSource, 11);
        Provider callbackScoped = !(callbackUncached instanceof ScopedProvider) ? new ScopedProvider(callbackUncached) : callbackUncached;
        // resolver is one wrapped instance that later feeds the loader factory and all three
        // session pipelines (trailing values 4, 3 and 5).
        Provider resolverUncached = new CallbackFactory(this.timer, 12);
        this.resolver = !(resolverUncached instanceof ScopedProvider) ? new ScopedProvider(resolverUncached) : resolverUncached;
        ContextKey contextKey = ContextKeys.DEFAULT;
        Provider loaderFactory = new LoaderFactory(this.timer, config.configSource, this.resolver, contextKey, 1);
        Provider loaderScoped = !(loaderFactory instanceof ScopedProvider) ? new ScopedProvider(loaderFactory) : loaderFactory;
        // The same loaderScoped object goes into both rootConsentLoader and pageLoaderScoped, and
        // both then feed RendererFactory, so it reaches the renderer through two paths.
        Provider rootConsentLoaderFactory = new ConsentFactory(moduleData.executorProvider, loaderScoped, 4);
        Provider rootConsentLoader = !(rootConsentLoaderFactory instanceof ScopedProvider) ? new ScopedProvider(rootConsentLoaderFactory) : rootConsentLoaderFactory;
        Provider pageLoaderFactory = new PipelineFactory(loaderScoped, callbackScoped, PipelineDefaults.FACTORY, 2);
        Provider pageLoaderScoped = !(pageLoaderFactory instanceof ScopedProvider) ? new ScopedProvider(pageLoaderFactory) : pageLoaderFactory;
        Provider rendererFactory = new RendererFactory(callbackScoped, rootConsentLoader, config.applicationProvider, pageLoaderScoped, config.rendererSource, 1);
        // sessionFactory holds the wrapped RendererFactory; three separate PipelineFactory
        // instances and ServiceBundleFactory each take this one object.
        this.sessionFactory = !(rendererFactory instanceof ScopedProvider) ? new ScopedProvider(rendererFactory) : rendererFactory;
        Provider sessionPipeline = new PipelineFactory(this.sessionFactory, SharedDefaults.FACTORY, this.resolver, 4);
        Provider sessionPipelineScoped = !(sessionPipeline instanceof ScopedProvider) ? new ScopedProvider(sessionPipeline) : sessionPipeline;
        // The capacities match the final sizes, one lifecycle entry and three registrations; the
        // adds interleave between the two lists, but each list's order comes only from its own add
        // calls.
        List<Provider> lifecycleEntries = new ArrayList<>(1);
        List<Provider> callbackRegistrations = new ArrayList<>(3);
        callbackRegistrations.add(moduleData.lifecycleHookSet);
        callbackRegistrations.add(moduleData.extraLifecycleHookSet);
        lifecycleEntries.add(entryEventsScoped);
        callbackRegistrations.add(sessionPipelineScoped);
        ListProvider lifecycleList = new ListProvider(lifecycleEntries, callbackRegistrations);
        Provider callbackRegistrationFactory = new CallbackFactory(lifecycleList, 19);
        this.lifecycleHooks = !(callbackRegistrationFactory instanceof ScopedProvider) ? new ScopedProvider(callbackRegistrationFactory) : callbackRegistrationFactory;
        // rootLoader feeds every ConsentFactory that also takes applicationProvider; each such
        // call builds its own instance with a different trailing value instead of sharing one
        // policy.
        Provider rootDefault = RootProviders.DEFAULT;
        this.rootLoader = !(rootDefault instanceof ScopedProvider) ? new ScopedProvider(rootDefault) : rootDefault;
        Provider policyFactory = new ConsentFactory(this.rootLoader, config.applicationProvider, 15);
        Provider policyScoped = !(policyFactory instanceof ScopedProvider) ? new ScopedProvider(policyFactory) : policyFactory;
        // Like timer, built from context and left unwrapped; the router, validator and reporter
        // factories all take it.
        this.scheduler = new SchedulerProvider(context);
        ScopeDataProvider scopeData = new ScopeDataProvider(context);
        // t30TimerFactoryRef is passed only into the router factory.
        Provider t30TimerFactory = new RendererFactory(config.componentProvider, config.dataProvider, this.timer, scopeData, moduleData.clockProvider, 13);
        Provider t30TimerFactoryRef = !(t30TimerFactory instanceof ScopedProvider) ? new ScopedProvider(t30TimerFactory) : t30TimerFactory;
        // Two SettingsProvider instances over the same Settings, differing only by 0 and 1, are
        // both handed to the router factory.
        SettingsProvider firstSettings = new SettingsProvider(settings, 0);
        SettingsProvider secondSettings = new SettingsProvider(settings, 1);
        // router is a single wrapped instance; it is then shared through separate ConsentFactory
        // wrappers for events (10), io handlers (9), handlers (12), client listeners (13) and the
        // wrapped list (11).
        Provider routerUncached = new NetworkFactory3(this.moduleData.executorProvider, SharedDefaults.FACTORY, this.config.applicationProvider, this.config.handlerSource, this.scheduler, this.timer, this.moduleData.requestProvider, t30TimerFactoryRef, firstSettings, secondSettings, this.config.adapterProvider, this.moduleData.sessionProvider, this.config.trackerProvider, this.moduleData.clockProvider);
        this.router = !(routerUncached instanceof ScopedProvider) ? new ScopedProvider(routerUncached) : routerUncached;
        // The router wrappers are kept as ConsentFactory objects and added to their lists without
        // a ScopedProvider wrap.
        ConsentFactory routerConsent = new ConsentFactory(this.router, SharedDefaults.FACTORY, 10);
        // eventEntries ends with three items, the moduleData entry, policyScoped and
        // routerConsent, and eventSets with two, matching the capacities.
        List<Provider> eventEntries = new ArrayList<>(3);
        List<Provider> eventSets = new ArrayList<>(2);
        eventEntries.add(this.moduleData.eventPublisherEntry);
        eventSets.add(this.moduleData.eventPublisherSet);
        eventSets.add(this.moduleData.extraEventPublisherSet);
        eventEntries.add(policyScoped);
        eventEntries.add(routerConsent);
        ListProvider eventList = new ListProvider(eventEntries, eventSets);
        Provider eventFactory = new CallbackFactory(eventList, 20);
        // eventPublisher is read again for publisherCallback and by ServiceBundleFactory, so it
        // must be assigned before both.
        this.eventPublisher = !(eventFactory instanceof ScopedProvider) ? new ScopedProvider(eventFactory) : eventFactory;
        // validator and reporter take the same executor, storage, scheduler, timer and component
        // providers; they then appear together in four separate PipelineFactory instances
        // (trailing 13, 14, 12 and 11).
        Provider validatorUncached = new LimitFactory(this.moduleData.executorProvider, this.config.storageProvider, this.config.environmentProvider, this.scheduler, this.timer, this.config.componentProvider, 2);
        this.validator = !(validatorUncached instanceof ScopedProvider) ? new ScopedProvider(validatorUncached) : validatorUncached;
        Provider lockFactory = new NetworkFactory(this.moduleData.executorProvider, this.config.storageProvider, this.scheduler, this.timer, this.config.componentProvider, this.config.infoProvider, this.moduleData.metricsProvider, 2);
        this.reporter = !(lockFactory instanceof ScopedProvider) ? new ScopedProvider(lockFactory) : lockFactory;
        Provider ioPipeline = new PipelineFactory(this.validator, SharedDefaults.FACTORY, this.reporter, 13);
        Provider ioScopedRef = !(ioPipeline instanceof ScopedProvider) ? new ScopedProvider(ioPipeline) : ioPipeline;
        Provider ioPolicy = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 14);
        Provider rootPolicyFactoryRef = !(ioPolicy instanceof ScopedProvider) ? new ScopedProvider(ioPolicy) : ioPolicy;
        ConsentFactory ioRouter = new ConsentFactory(this.router, SharedDefaults.FACTORY, 9);
        // ioEntries collects five providers in this order: two moduleData entries, the io
        // pipeline, the root policy and the router wrapper; the two moduleData sets go into the
        // second list.
        List<Provider> ioEntries = new ArrayList<>(5);
        List<Provider> eventBusProvider = new ArrayList<>(2);
        ioEntries.add(this.moduleData.ioHandlerEntry);
        ioEntries.add(this.moduleData.extraIoHandlerEntry);
        eventBusProvider.add(this.moduleData.ioHandlerSet);
        eventBusProvider.add(this.moduleData.extraIoHandlerSet);
        ioEntries.add(ioScopedRef);
        ioEntries.add(rootPolicyFactoryRef);
        ioEntries.add(ioRouter);
        ListProvider ioList = new ListProvider(ioEntries, eventBusProvider);
        Provider ioFactory = new CallbackFactory(ioList, 17);
        this.ioHandlers = !(ioFactory instanceof ScopedProvider) ? new ScopedProvider(ioFactory) : ioFactory;
        Provider handlerPipeline = new PipelineFactory(this.validator, SharedDefaults.FACTORY, this.reporter, 14);
        // Reassigning the local this way has the same effect as the ternary form used on the other
        // lines.
        if (!(handlerPipeline instanceof ScopedProvider)) {
            handlerPipeline = new ScopedProvider(handlerPipeline);
        }
        Provider handlerPolicy = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 17);
        if (!(handlerPolicy instanceof ScopedProvider)) {
            handlerPolicy = new ScopedProvider(handlerPolicy);
        }
        // timerList pairs this one policy with moduleData.timerBoundSet, and ConsentFactory then
        // combines that list with the timer.
        Provider timerPolicy = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 20);
        Provider timerPolicyScoped = !(timerPolicy instanceof ScopedProvider) ? new ScopedProvider(timerPolicy) : timerPolicy;
        List<Provider> timerEntries = new ArrayList<>(1);
        List<Provider> timerSets = new ArrayList<>(1);
        timerSets.add(this.moduleData.timerBoundSet);
        timerEntries.add(timerPolicyScoped);
        ListProvider timerList = new ListProvider(timerEntries, timerSets);
        Provider timerBound = new ConsentFactory(timerList, this.timer, 22);
        // timerBound is wrapped once and shared by two ConsentFactory wrappers, timerBoundShared
        // for handlers (5) and timerBoundPolicy for policies (6).
        if (!(timerBound instanceof ScopedProvider)) {
            timerBound = new ScopedProvider(timerBound);
        }
        ConsentFactory timerBoundShared = new ConsentFactory(timerBound, SharedDefaults.FACTORY, 5);
        ConsentFactory handlerRouter = new ConsentFactory(this.router, SharedDefaults.FACTORY, 12);
        Provider sessionHandler = new PipelineFactory(this.sessionFactory, SharedDefaults.FACTORY, this.resolver, 3);
        Provider sessionHandlerScoped = !(sessionHandler instanceof ScopedProvider) ? new ScopedProvider(sessionHandler) : sessionHandler;
        // Six entries and three sets, matching the capacities: two moduleData entries, the handler
        // pipeline and policy, the timer-bound and router wrappers, then two moduleData sets plus
        // the session handler pipeline.
        List<Provider> handlerEntries = new ArrayList<>(6);
        List<Provider> handlerSets = new ArrayList<>(3);
        handlerEntries.add(this.moduleData.handlerEntry);
        handlerEntries.add(this.moduleData.extraHandlerEntry);
        handlerSets.add(this.moduleData.handlerSet);
        handlerSets.add(this.moduleData.extraHandlerSet);
        handlerEntries.add(handlerPipeline);
        handlerEntries.add(handlerPolicy);
        handlerEntries.add(timerBoundShared);
        handlerEntries.add(handlerRouter);
        handlerSets.add(sessionHandlerScoped);
        ListProvider handlerList = new ListProvider(handlerEntries, handlerSets);
        Provider handlerUncached = new CallbackFactory(handlerList, 18);
        // handlerFactory is read by getHandler and is also an input of policyProvider, so it has
        // to exist before the policy pipeline below.
        this.handlerFactory = !(handlerUncached instanceof ScopedProvider) ? new ScopedProvider(handlerUncached) : handlerUncached;
        Provider dataConsent = new ConsentFactory(this.timer, this.config.dataProvider, 23);
        Provider dataConsentScoped = !(dataConsent instanceof ScopedProvider) ? new ScopedProvider(dataConsent) : dataConsent;
        // dataShared wraps the consent over the timer and dataProvider, and goes with
        // moduleData.holderSet into holderList.
        ConsentFactory dataShared = new ConsentFactory(dataConsentScoped, SharedDefaults.FACTORY, 8);
        List<Provider> holderEntries = new ArrayList<>(1);
        List<Provider> holderSets = new ArrayList<>(1);
        holderSets.add(this.moduleData.holderSet);
        holderEntries.add(dataShared);
        ListProvider holderList = new ListProvider(holderEntries, holderSets);
        // constructed without keeping the result
        new HolderFactory(holderList, 1);
        Provider scopePolicy = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 21);
        Provider scopePolicyScoped = !(scopePolicy instanceof ScopedProvider) ? new ScopedProvider(scopePolicy) : scopePolicy;
        List<Provider> scopeEntries = new ArrayList<>(1);
        List<Provider> scopeSets = new ArrayList<>(1);
        scopeSets.add(this.moduleData.scopeSourceSet);
        scopeEntries.add(scopePolicyScoped);
        ListProvider scopeList = new ListProvider(scopeEntries, scopeSets);
        Provider scopeUncached = new HolderFactory(scopeList, 0);
        // scopeSource combines the root policy with moduleData.scopeSourceSet through
        // HolderFactory with 0; ServiceBundleFactory takes it as its last argument.
        this.scopeSource = !(scopeUncached instanceof ScopedProvider) ? new ScopedProvider(scopeUncached) : scopeUncached;
        Provider policyRoot = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 18);
        Provider policyRootScoped = !(policyRoot instanceof ScopedProvider) ? new ScopedProvider(policyRoot) : policyRoot;
        ConsentFactory timerBoundPolicy = new ConsentFactory(timerBound, SharedDefaults.FACTORY, 6);
        List<Provider> policyEntries = new ArrayList<>(2);
        List<Provider> policySets = new ArrayList<>(1);
        policySets.add(this.moduleData.policySet);
        policyEntries.add(policyRootScoped);
        policyEntries.add(timerBoundPolicy);
        ListProvider policyList = new ListProvider(policyEntries, policySets);
        Provider policyCallback = new CallbackFactory(policyList, 23);
        Provider factoryRef16 = !(policyCallback instanceof ScopedProvider) ? new ScopedProvider(policyCallback) : policyCallback;
        Provider policyFactoryRef = new PipelineFactory(this.timer, this.handlerFactory, factoryRef16, 9);
        // policyProvider chains the timer, handlerFactory and the policy callback; both ioHandler
        // instances take it, so it must come before the client listener and bundle steps.
        this.policyProvider = !(policyFactoryRef instanceof ScopedProvider) ? new ScopedProvider(policyFactoryRef) : policyFactoryRef;
        // firstIoHandler (0) becomes the fourth set of the client listener list, while
        // secondIoHandler (1) later goes into the bundle sets.
        ioHandler firstIoHandler = new ioHandler(settings, this.policyProvider, 0);
        Provider entryEvents = new EventFactory3(this.entryCache, this.pageLoader, 2);
        Provider entryEventsShared = !(entryEvents instanceof ScopedProvider) ? new ScopedProvider(entryEvents) : entryEvents;
        ConsentFactory clientRouter = new ConsentFactory(this.router, SharedDefaults.FACTORY, 13);
        // Six entries (four moduleData listener entries, the page-loader events and the router
        // wrapper) and four sets (three moduleData sets plus firstIoHandler), matching the
        // capacities.
        List<Provider> clientEntries = new ArrayList<>(6);
        List<Provider> clientSets = new ArrayList<>(4);
        clientEntries.add(this.moduleData.clientListenerEntry);
        clientEntries.add(this.moduleData.secondClientListenerEntry);
        clientEntries.add(this.moduleData.thirdClientListenerEntry);
        clientSets.add(this.moduleData.clientListenerSet);
        clientSets.add(this.moduleData.secondClientListenerSet);
        clientSets.add(this.moduleData.thirdClientListenerSet);
        clientEntries.add(this.moduleData.fourthClientListenerEntry);
        clientSets.add(firstIoHandler);
        clientEntries.add(entryEventsShared);
        clientEntries.add(clientRouter);
        ListProvider clientList = new ListProvider(clientEntries, clientSets);
        Provider clientUncached = new CallbackFactory(clientList, 21);
        this.clientListeners = !(clientUncached instanceof ScopedProvider) ? new ScopedProvider(clientUncached) : clientUncached;
        Provider publisherCallback = new CallbackFactory(this.eventPublisher, 15);
        Provider publisherCallbackScoped = !(publisherCallback instanceof ScopedProvider) ? new ScopedProvider(publisherCallback) : publisherCallback;
        // publisherEvents reuses entryCache but takes the wrapped eventPublisher callback instead
        // of the page loader, and is added to registryEntries without a ScopedProvider wrap.
        EventFactory3 publisherEvents = new EventFactory3(this.entryCache, publisherCallbackScoped, 0);
        Provider registryPolicy = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 19);
        Provider registryPolicyScoped = !(registryPolicy instanceof ScopedProvider) ? new ScopedProvider(registryPolicy) : registryPolicy;
        List<Provider> registryEntries = new ArrayList<>(2);
        List<Provider> registrySets = new ArrayList<>(1);
        registrySets.add(this.moduleData.registrySet);
        registryEntries.add(publisherEvents);
        registryEntries.add(registryPolicyScoped);
        ListProvider registryList = new ListProvider(registryEntries, registrySets);
        Provider registryUncached = new CallbackFactory(registryList, 24);
        this.registry = !(registryUncached instanceof ScopedProvider) ? new ScopedProvider(registryUncached) : registryUncached;
        List<Provider> auxiliaryEntries = Collections.emptyList();
        List<Provider> auxiliarySets = new ArrayList<>(1);
        auxiliarySets.add(this.moduleData.auxiliaryHolderSet);
        ListProvider auxiliaryList = new ListProvider(auxiliaryEntries, auxiliarySets);
        // constructed without keeping the result
        new HolderFactory(auxiliaryList, 3);
        Provider reportPipeline = new PipelineFactory(this.validator, SharedDefaults.FACTORY, this.reporter, 12);
        Provider reportPipelineScoped = !(reportPipeline instanceof ScopedProvider) ? new ScopedProvider(reportPipeline) : reportPipeline;
        List<Provider> reportEntries = new ArrayList<>(1);
        List<Provider> reportSets = Collections.emptyList();
        reportEntries.add(reportPipelineScoped);
        ListProvider reportList = new ListProvider(reportEntries, reportSets);
        // constructed without keeping the result
        new CallbackFactory(reportList, 26);
        Provider wrappedPolicy = new ConsentFactory(this.rootLoader, this.config.applicationProvider, 16);
        Provider wrappedPolicyScoped = !(wrappedPolicy instanceof ScopedProvider) ? new ScopedProvider(wrappedPolicy) : wrappedPolicy;
        ConsentFactory wrappedRouter = new ConsentFactory(this.router, SharedDefaults.FACTORY, 11);
        List<Provider> wrappedEntries = new ArrayList<>(2);
        List<Provider> wrappedSets = new ArrayList<>(1);
        wrappedSets.add(this.moduleData.wrappedSet);
        wrappedEntries.add(wrappedPolicyScoped);
        wrappedEntries.add(wrappedRouter);
        ListProvider wrappedList = new ListProvider(wrappedEntries, wrappedSets);
        ListWrapper wrapper = new ListWrapper(wrappedList);
        Provider loaderPipeline = new PipelineFactory(this.validator, SharedDefaults.FACTORY, this.reporter, 11);
        Provider loaderPipelineScoped = !(loaderPipeline instanceof ScopedProvider) ? new ScopedProvider(loaderPipeline) : loaderPipeline;
        List<Provider> loaderEntries = new ArrayList<>(1);
        List<Provider> loaderSets = Collections.emptyList();
        loaderEntries.add(loaderPipelineScoped);
        ListProvider loaderList = new ListProvider(loaderEntries, loaderSets);
        // constructed without keeping the result
        new LoaderFactory(wrapper, loaderList, SharedDefaults.FACTORY, this.config.handlerSource, 6);
        ioHandler secondIoHandler = new ioHandler(settings, this.policyProvider, 1);
        Provider bundlePipeline = new PipelineFactory(this.sessionFactory, SharedDefaults.FACTORY, this.resolver, 5);
        Provider bundlePipelineScoped = !(bundlePipeline instanceof ScopedProvider) ? new ScopedProvider(bundlePipeline) : bundlePipeline;
        // bundleEntries is the immutable empty list, so calling add on it would throw
        // UnsupportedOperationException; only bundleSets carries providers here.
        List<Provider> bundleEntries = Collections.emptyList();
        List<Provider> bundleSets = new ArrayList<>(3);
        bundleSets.add(this.moduleData.pipelineSet);
        bundleSets.add(secondIoHandler);
        bundleSets.add(bundlePipelineScoped);
        ListProvider bundleList = new ListProvider(bundleEntries, bundleSets);
        // contextPipeline combines the application context, the bundle list and the timer; its
        // wrapped form reaches ServiceBundleFactory as pipelineFactoryRef.
        Provider contextPipeline = new PipelineFactory(this.moduleData.applicationContext, bundleList, this.timer, 17);
        Provider pipelineFactoryRef = !(contextPipeline instanceof ScopedProvider) ? new ScopedProvider(contextPipeline) : contextPipeline;
        // The profile provider is wrapped once, and the same providerFactoryRef object goes both
        // into SessionFactory and directly into ServiceBundleFactory.
        Provider profileUncached = new ProfileFactory(this.routeCache, this.moduleData.applicationContext, this.config.configSource, this.timer, this.config.profileSource, 1);
        Provider providerFactoryRef;
        if (profileUncached instanceof ScopedProvider) {
            providerFactoryRef = profileUncached;
        } else {
            providerFactoryRef = new ScopedProvider(profileUncached);
        }
        Provider sessionUncached = new SessionFactory(this.sessionCache, this.moduleData.applicationContext, providerFactoryRef, 1);
        Provider sessionScoped = !(sessionUncached instanceof ScopedProvider) ? new ScopedProvider(sessionUncached) : sessionUncached;
        List<Provider> bundleCallbackEntries = Collections.emptyList();
        List<Provider> bundleCallbackSets = new ArrayList<>(1);
        bundleCallbackSets.add(this.moduleData.bundleCallbackSet);
        ListProvider bundleCallbackList = new ListProvider(bundleCallbackEntries, bundleCallbackSets);
        Provider bundleCallback = new CallbackFactory(bundleCallbackList, 25);
        Provider bundleCallbackScoped = !(bundleCallback instanceof ScopedProvider) ? new ScopedProvider(bundleCallback) : bundleCallback;
        // ServiceBundleFactory takes seventeen providers and is built last because it needs
        // ioHandlers, eventPublisher, registry, sessionFactory, scopeSource and the session and
        // profile providers made above.
        Provider bundleUncached = new ServiceBundleFactory(this.ioHandlers, this.eventPublisher, this.moduleData.bundleSource, this.registry, this.moduleData.bundleConfig, this.config.applicationProvider, pipelineFactoryRef, this.sessionFactory, sessionScoped, providerFactoryRef, this.config.adapterProvider, bundleCallbackScoped, this.config.componentProvider, this.config.dataProvider, this.config.environmentProvider, this.config.infoProvider, this.scopeSource);
        this.serviceBundle = !(bundleUncached instanceof ScopedProvider) ? new ScopedProvider(bundleUncached) : bundleUncached;
    }

    /**
     * Whatever handlerFactory.get() returns is cast to ObjectPool; a value of another type throws
     * ClassCastException, and null passes through the cast as null.
     */
    public final ObjectPool getHandler() {
        return (ObjectPool) this.handlerFactory.get();
    }
}
