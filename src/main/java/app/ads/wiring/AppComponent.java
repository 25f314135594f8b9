/*
 * Builds a dependency-injection object graph. The constructor turns the four inputs (dependencies,
 * modules, providerModule and networkModule) into a web of Provider objects, and the accessor
 * methods pull finished objects out of it. Nearly every factory is wrapped in a ScopedProvider
 * unless it already is one. Later factories take earlier providers as constructor arguments, so
 * the order of statements in the constructor is the dependency order. Many providers are first
 * gathered into a ProviderSetFactory from two lists and then wrapped again before being stored.
 * coordinator(), screenController() and overlayController() build a new object on each call from
 * the stored providers, plus values read straight from providerModule and networkModule.
 */
package app.ads.wiring;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is final and assigned exactly once in the constructor, so none can be replaced after
 * construction; a new input must be built before the first factory that takes it.
 */
public final class AppComponent extends BaseComponent {
  /**
   * Source of the dependencies.* providers, such as schedulerProvider, storageProvider,
   * cacheProvider and tokenProvider; jsonLoggerProvider from it is read only by coordinator().
   */
  public final ComponentModule dependencies;

  /**
   * Source of the module-level providers (host, preferences, app context and the many entries,
   * sources, extras and overrides providers), and of baseModule, whose listeners and handlers
   * coordinator() reads directly.
   */
  public final AdComponentGraph modules;

  /**
   * Handed to the RequestFactory that builds pendingRequest; resultSet is handed to the
   * BindingFactory that wraps that same request.
   */
  public final ContextHolder pendingSet;

  public final ContextHolder resultSet;

  public final Provider contextProvider;

  public final Provider rawDataProvider;

  /**
   * Shared by three StateFactory instances (stateSource, pageState and sessionState), so all three
   * receive the same holder object.
   */
  public final ContextHolder listenerSet;

  public final Provider repositoryProvider;

  public final Provider authProvider;

  public final Provider settingsProvider;

  public final Provider userProvider;

  public final Provider themeProvider;

  public final Provider menuProvider;

  /**
   * Used only by the ContextBindingFactory whose result joins the settings set.
   */
  public final ContextHolder callbackSet;

  public final Provider pageProvider;

  public final Provider networkProvider;

  public final Provider uiEventProvider;

  public final Provider analyticsProvider;

  public final Provider sessionInfoProvider;

  public final Provider viewProvider;

  /**
   * Kept as a field so coordinator() can read requestOptions, requestParams, requestKey and
   * requestInfo() directly, without going through a provider.
   */
  public final ProviderModule providerModule;

  /**
   * Kept as a field so coordinator() can read connectionState and eventSink and call
   * listenersFrom(...). The constructor also passes it to every Network*Factory it creates.
   */
  public final NetworkModule networkModule;

  /**
   * One scoped auction source feeds seven PairFactory variants, each paired with the scheduler:
   * auctionTask, auctionStep, auctionEntry, userAuction, menuAuction, sessionAuction and
   * notifyAuction. coordinator() also reads it directly.
   */
  public final Provider auctionProvider;

  public final Provider clockProvider;

  public final Provider notificationProvider;

  public final Provider requestStateProvider;

  public final Provider networkEventsProvider;

  public final Provider auctionTaskProvider;

  public final Provider authListenerProvider;

  public final Provider viewStateProvider;

  public final Provider viewConfigProvider;

  public final Provider listenerRegistryProvider;

  public final Provider renderProvider;

  public final Provider eventSetProvider;

  public final Provider sessionEventsProvider;

  public final Provider presenterProvider;

  public AppComponent(ComponentModule dependencies, AdComponentGraph modules,
      ProviderModule providerModule, NetworkModule networkModule) {
    super(1);
    this.dependencies = dependencies;
    this.modules = modules;
    // The four ContextHolder instances are created before any factory that uses them, because
    // StateFactory, ContextBindingFactory, RequestFactory and BindingFactory below take them as
    // constructor arguments.
    listenerSet = new ContextHolder();
    callbackSet = new ContextHolder();
    this.providerModule = providerModule;
    this.networkModule = networkModule;
    resultSet = new ContextHolder();
    pendingSet = new ContextHolder();
    // contextProvider is stored without a ScopedProvider wrapper. It must exist first because most
    // later factories, from rawData to the presenter pipeline, take it as an input.
    contextProvider = new ContextFactory(providerModule);
    Provider rawData = new PipelineFactory(modules.appContextProvider, contextProvider, dependencies.sourceProvider, 16);
    Object unset = ScopedProvider.UNINITIALIZED;
    // This is the wrap-unless-scoped pattern repeated throughout the constructor. A factory goes
    // inside a new ScopedProvider only when it is not one already, so no provider is wrapped
    // twice, and the field always holds the outer object.
    rawDataProvider = !(rawData instanceof ScopedProvider) ? new ScopedProvider(rawData) : rawData;
    // stateSource is the first of the single entries in the settings set. It binds listenerSet to
    // the scoped raw data.
    Provider stateSource = new StateFactory(listenerSet, rawDataProvider, 1);
    if (!(stateSource instanceof ScopedProvider)) {
      stateSource = new ScopedProvider(stateSource);
    }
    Provider options = new WrapperFactory(dependencies.optionsProvider, 11);
    options = !(options instanceof ScopedProvider) ? new ScopedProvider(options) : options;
    Provider clock = new WrapperFactory(contextProvider, 12);
    clockProvider = !(clock instanceof ScopedProvider) ? new ScopedProvider(clock) : clock;
    TaskQueue backgroundQueue = defaults.TaskQueues.background;
    // config combines context, the configuration source and the clock with the background task
    // queue, so clockProvider has to be assigned on the line above.
    Provider config = new CompositeFactory(contextProvider, dependencies.configProvider, clockProvider, backgroundQueue, 1);
    config = !(config instanceof ScopedProvider) ? new ScopedProvider(config) : config;
    Provider host = new PairFactory(modules.hostProvider, config, 4);
    host = !(host instanceof ScopedProvider) ? new ScopedProvider(host) : host;
    SharedValue flag = shared.FlagHolder.value;
    Provider flagged = new PipelineFactory(config, options, flag, 2);
    flagged = !(flagged instanceof ScopedProvider) ? new ScopedProvider(flagged) : flagged;
    // requestStateProvider depends on options, host and flagged, which is why those three are
    // built first. It then feeds four PipelineFactory variants (settingsState, repositoryState,
    // sessionRequest and presenterRequest), each with scope and the clock, and is also passed to
    // the presenter directly.
    Provider requestState = new AssemblyFactory(options, host, dependencies.schedulerProvider, flagged, dependencies.loggingProvider, 1);
    requestStateProvider = !(requestState instanceof ScopedProvider) ? new ScopedProvider(requestState) : requestState;
    // The same scope value is passed to every PairFactory and PipelineFactory below that takes
    // one, so all of them refer to a single shared object.
    SharedValue scope = shared.ScopeHolder.value;
    Provider settingsState = new PipelineFactory(requestStateProvider, scope, clockProvider, 4);
    settingsState = !(settingsState instanceof ScopedProvider) ? new ScopedProvider(settingsState) : settingsState;
    networkEventsProvider = new NetworkEventsFactory(networkModule);
    EventSourceFactory eventSource = new EventSourceFactory(networkEventsProvider);
    ContextBindingFactory contextBinding = new ContextBindingFactory(callbackSet, eventSource, 4);
    int setSize = ProviderSetFactory.DEFAULT_SIZE;
    // The settings set's lists are sized for exactly what is added: two entries in the first list
    // and three in the second. Entries keep their add order within each list, however the add
    // calls for the two lists interleave.
    ArrayList settingsSingles = new ArrayList<>(2);
    ArrayList settingsCollections = new ArrayList<>(3);
    settingsCollections.add(modules.settingsEntriesProvider);
    settingsCollections.add(modules.settingsExtrasProvider);
    settingsSingles.add(stateSource);
    settingsCollections.add(settingsState);
    settingsSingles.add(contextBinding);
    ProviderSetFactory settingsSet = new ProviderSetFactory(settingsSingles, settingsCollections);
    // The set is wrapped in WrapperFactory and then scoped. settingsWrapper and settingsEntry wrap
    // settingsProvider again much later, so this field must be assigned before them.
    Provider settings = new WrapperFactory(settingsSet, 19);
    settingsProvider = !(settings instanceof ScopedProvider) ? new ScopedProvider(settings) : settings;
    Provider auctionSource = providers.AuctionSource.provider;
    auctionProvider = !(auctionSource instanceof ScopedProvider) ? new ScopedProvider(auctionSource) : auctionSource;
    Provider auctionTask = new PairFactory(auctionProvider, dependencies.schedulerProvider, 15);
    auctionTaskProvider = !(auctionTask instanceof ScopedProvider) ? new ScopedProvider(auctionTask) : auctionTask;
    ModuleValueFactory moduleValue = new ModuleValueFactory(providerModule);
    ModuleSourceFactory moduleSource = new ModuleSourceFactory(providerModule);
    // storage exists only to feed auth. It joins storage, cache, context, the module source and
    // preferences.
    Provider storage = new AssemblyFactory(dependencies.storageProvider, dependencies.cacheProvider, contextProvider, moduleSource, modules.preferencesProvider, 13);
    storage = !(storage instanceof ScopedProvider) ? new ScopedProvider(storage) : storage;
    NetworkBindingFactory networkBinding = new NetworkBindingFactory(networkModule, 1);
    // auth takes fourteen inputs, positionally. The scoped authProvider is then paired with scope
    // five times (authListener, authScope, userAuth, pageAuth and notifyAuth), each with a
    // different trailing number.
    Provider auth = new AuthFactory(modules.hostProvider, scope, dependencies.schedulerProvider, dependencies.timeProvider,
        moduleValue, contextProvider, modules.packageProvider, storage, networkBinding, networkEventsProvider,
        dependencies.tokenProvider, modules.threadProvider, dependencies.tracingProvider, modules.preferencesProvider);
    authProvider = !(auth instanceof ScopedProvider) ? new ScopedProvider(auth) : auth;
    // Stored as built, without a ScopedProvider wrapper. It is one of the single entries in the
    // theme set.
    authListenerProvider = new PairFactory(authProvider, scope, 10);
    Provider viewState = new ViewStateFactory(modules.hostProvider, dependencies.layoutProvider, dependencies.displayProvider,
        moduleValue, contextProvider, dependencies.storageProvider, 2);
    // viewState and viewConfig share host, layout, moduleValue, context and storage; viewConfig
    // adds the device and info providers.
    viewStateProvider = !(viewState instanceof ScopedProvider) ? new ScopedProvider(viewState) : viewState;
    Provider viewConfig = new ViewConfigFactory(modules.hostProvider, dependencies.layoutProvider, moduleValue, contextProvider,
        dependencies.storageProvider, dependencies.deviceProvider, modules.infoProvider, 2);
    viewConfigProvider = !(viewConfig instanceof ScopedProvider) ? new ScopedProvider(viewConfig) : viewConfig;
    // viewStateProvider and viewConfigProvider are combined with scope four times, with trailing
    // numbers 14, 13, 12 and 11, for the repository, user, analytics and notification sets. Each
    // call yields a separate scoped instance.
    Provider viewPipeline = new PipelineFactory(viewStateProvider, scope, viewConfigProvider, 14);
    viewPipeline = !(viewPipeline instanceof ScopedProvider) ? new ScopedProvider(viewPipeline) : viewPipeline;
    Provider auctionStep = new PairFactory(auctionProvider, dependencies.schedulerProvider, 17);
    auctionStep = !(auctionStep instanceof ScopedProvider) ? new ScopedProvider(auctionStep) : auctionStep;
    Provider auctionEntry = new PairFactory(auctionProvider, dependencies.schedulerProvider, 20);
    auctionEntry = !(auctionEntry instanceof ScopedProvider) ? new ScopedProvider(auctionEntry) : auctionEntry;
    // Task set: auctionEntry is the only single entry and modules.taskEntriesProvider the only
    // second-list entry. The set is paired with context and scoped, then paired with scope again
    // as taskScope, which is left unscoped.
    ArrayList taskSingles = new ArrayList<>(1);
    ArrayList taskCollections = new ArrayList<>(1);
    taskCollections.add(modules.taskEntriesProvider);
    taskSingles.add(auctionEntry);
    ProviderSetFactory taskSet = new ProviderSetFactory(taskSingles, taskCollections);
    Provider task = new PairFactory(taskSet, contextProvider, 22);
    task = !(task instanceof ScopedProvider) ? new ScopedProvider(task) : task;
    PairFactory taskScope = new PairFactory(task, scope, 5);
    PairFactory authScope = new PairFactory(authProvider, scope, 12);
    Provider repositoryState = new PipelineFactory(requestStateProvider, scope, clockProvider, 3);
    repositoryState = !(repositoryState instanceof ScopedProvider) ? new ScopedProvider(repositoryState) : repositoryState;
    // The repository set's lists are sized six and three, matching the six single entries and
    // three second-list entries added below.
    ArrayList repositorySingles = new ArrayList<>(6);
    ArrayList repositoryCollections = new ArrayList<>(3);
    repositorySingles.add(modules.repositoryEntriesProvider);
    repositorySingles.add(modules.repositorySourcesProvider);
    repositoryCollections.add(modules.repositoryExtrasProvider);
    repositoryCollections.add(modules.repositoryOverridesProvider);
    repositorySingles.add(viewPipeline);
    repositorySingles.add(auctionStep);
    repositorySingles.add(taskScope);
    repositorySingles.add(authScope);
    repositoryCollections.add(repositoryState);
    ProviderSetFactory repositorySet = new ProviderSetFactory(repositorySingles, repositoryCollections);
    Provider repository = new WrapperFactory(repositorySet, 18);
    repositoryProvider = !(repository instanceof ScopedProvider) ? new ScopedProvider(repository) : repository;
    // listenerRegistryProvider needs repositoryProvider, so the repository set must be finished
    // first. It is shared by three NetworkSetFactory entries (7 for theme, 3 for analytics, 0 for
    // notifications) and is read by coordinator().
    Provider listenerRegistry = new CompositeFactory(repositoryProvider, contextProvider, dependencies.timeProvider, scope, 5);
    listenerRegistryProvider = !(listenerRegistry instanceof ScopedProvider) ? new ScopedProvider(listenerRegistry) : listenerRegistry;
    NetworkSetFactory listenerEntry = new NetworkSetFactory(networkModule, listenerRegistryProvider, 7);
    NetworkContextFactory networkContext = new NetworkContextFactory(networkModule, modules.hostProvider, modules.networkInfoProvider);
    NetworkDefaultsFactory networkDefaults = new NetworkDefaultsFactory(networkModule);
    TaskQueue mainQueue = dispatch.MainQueue.queue;
    // render is built with the main queue. coordinator() later asks renderProvider for the
    // Renderer it adds to the handler group.
    Provider render = new AssemblyFactory(networkContext, modules.hostProvider, dependencies.versionProvider, networkDefaults, mainQueue, 3);
    renderProvider = !(render instanceof ScopedProvider) ? new ScopedProvider(render) : render;
    BindingFactory renderBinding = new BindingFactory(networkModule, renderProvider, scope, 2);
    // Theme set, sized five and three: the entries and sources providers, auctionTask,
    // authListener and renderBinding as singles; extras, overrides and the registry-backed
    // listenerEntry in the second list.
    ArrayList themeSingles = new ArrayList<>(5);
    ArrayList themeCollections = new ArrayList<>(3);
    themeSingles.add(modules.themeEntriesProvider);
    themeCollections.add(modules.themeExtrasProvider);
    themeCollections.add(modules.themeOverridesProvider);
    themeSingles.add(modules.themeSourcesProvider);
    themeSingles.add(auctionTaskProvider);
    themeSingles.add(authListenerProvider);
    themeCollections.add(listenerEntry);
    themeSingles.add(renderBinding);
    ProviderSetFactory themeSet = new ProviderSetFactory(themeSingles, themeCollections);
    Provider theme = new WrapperFactory(themeSet, 20);
    themeProvider = !(theme instanceof ScopedProvider) ? new ScopedProvider(theme) : theme;
    Provider userView = new PipelineFactory(viewStateProvider, scope, viewConfigProvider, 13);
    userView = !(userView instanceof ScopedProvider) ? new ScopedProvider(userView) : userView;
    Provider userAuction = new PairFactory(auctionProvider, dependencies.schedulerProvider, 14);
    userAuction = !(userAuction instanceof ScopedProvider) ? new ScopedProvider(userAuction) : userAuction;
    PairFactory userAuth = new PairFactory(authProvider, scope, 9);
    // User set, sized five and two. It reuses authProvider and auctionProvider through its own
    // PairFactory variants rather than sharing theme's.
    ArrayList userSingles = new ArrayList<>(5);
    ArrayList userCollections = new ArrayList<>(2);
    userSingles.add(modules.userEntriesProvider);
    userSingles.add(modules.userSourcesProvider);
    userCollections.add(modules.userExtrasProvider);
    userCollections.add(modules.userOverridesProvider);
    userSingles.add(userView);
    userSingles.add(userAuction);
    userSingles.add(userAuth);
    ProviderSetFactory userSet = new ProviderSetFactory(userSingles, userCollections);
    Provider user = new WrapperFactory(userSet, 17);
    userProvider = !(user instanceof ScopedProvider) ? new ScopedProvider(user) : user;
    Provider eventCache = new PairFactory(contextProvider, dependencies.cacheProvider, 23);
    eventCache = !(eventCache instanceof ScopedProvider) ? new ScopedProvider(eventCache) : eventCache;
    PairFactory eventScope = new PairFactory(eventCache, scope, 8);
    ArrayList eventSingles = new ArrayList<>(1);
    ArrayList eventCollections = new ArrayList<>(1);
    eventCollections.add(modules.eventExtrasProvider);
    eventSingles.add(eventScope);
    ProviderSetFactory eventSet = new ProviderSetFactory(eventSingles, eventCollections);
    // The event set uses SetWrapperFactory instead of WrapperFactory. Its one single entry is the
    // scoped cache pair, combined with scope.
    Provider events = new SetWrapperFactory(eventSet, 1);
    eventSetProvider = !(events instanceof ScopedProvider) ? new ScopedProvider(events) : events;
    Provider menuAuction = new PairFactory(auctionProvider, dependencies.schedulerProvider, 21);
    menuAuction = !(menuAuction instanceof ScopedProvider) ? new ScopedProvider(menuAuction) : menuAuction;
    ArrayList menuSingles = new ArrayList<>(1);
    ArrayList menuCollections = new ArrayList<>(1);
    menuCollections.add(modules.menuExtrasProvider);
    menuSingles.add(menuAuction);
    ProviderSetFactory menuSet = new ProviderSetFactory(menuSingles, menuCollections);
    Provider menu = new SetWrapperFactory(menuSet, 0);
    menuProvider = !(menu instanceof ScopedProvider) ? new ScopedProvider(menu) : menu;
    // pageState repeats stateSource's inputs (listenerSet and rawDataProvider) with trailing
    // number 2 instead of 1, giving the page set its own scoped instance.
    Provider pageState = new StateFactory(listenerSet, rawDataProvider, 2);
    pageState = !(pageState instanceof ScopedProvider) ? new ScopedProvider(pageState) : pageState;
    PairFactory pageAuth = new PairFactory(authProvider, scope, 13);
    // pageAssembly is scoped once and shared by pageNetwork (4) and sessionNetwork (5), so both
    // sets draw from the same provider object.
    Provider pageAssembly = new AssemblyFactory(modules.hostProvider, networkEventsProvider, contextProvider, dependencies.configProvider, mainQueue, 2);
    if (!(pageAssembly instanceof ScopedProvider)) {
      pageAssembly = new ScopedProvider(pageAssembly);
    }
    NetworkSetFactory pageNetwork = new NetworkSetFactory(networkModule, pageAssembly, 4);
    RequestFactory pageRequest = new RequestFactory(networkModule, modules.appContextProvider, dependencies.configProvider,
        contextProvider, modules.networkInfoProvider, 3);
    // The page set is the largest, with eight single entries and three second-list entries; the
    // list sizes match these counts.
    ArrayList pageSingles = new ArrayList<>(8);
    ArrayList pageCollections = new ArrayList<>(3);
    pageSingles.add(modules.pageEntriesProvider);
    pageSingles.add(modules.pageSourcesProvider);
    pageSingles.add(modules.pageDefaultsProvider);
    pageCollections.add(modules.pageExtrasProvider);
    pageCollections.add(modules.pageOverridesProvider);
    pageCollections.add(modules.pageFallbacksProvider);
    pageSingles.add(modules.pageLinksProvider);
    pageSingles.add(pageState);
    pageSingles.add(pageAuth);
    pageSingles.add(pageNetwork);
    pageSingles.add(pageRequest);
    ProviderSetFactory pageSet = new ProviderSetFactory(pageSingles, pageCollections);
    Provider page = new WrapperFactory(pageSet, 21);
    pageProvider = !(page instanceof ScopedProvider) ? new ScopedProvider(page) : page;
    // uiEventProvider is derived from themeProvider, so the theme set must be complete before this
    // line. sessionState then wraps uiEventProvider without scoping.
    Provider uiEvents = new WrapperFactory(themeProvider, 15);
    uiEventProvider = !(uiEvents instanceof ScopedProvider) ? new ScopedProvider(uiEvents) : uiEvents;
    StateFactory sessionState = new StateFactory(listenerSet, uiEventProvider, 0);
    Provider sessionAuction = new PairFactory(auctionProvider, dependencies.schedulerProvider, 19);
    sessionAuction = !(sessionAuction instanceof ScopedProvider) ? new ScopedProvider(sessionAuction) : sessionAuction;
    Provider sessionRequest = new PipelineFactory(requestStateProvider, scope, clockProvider, 6);
    sessionRequest = !(sessionRequest instanceof ScopedProvider) ? new ScopedProvider(sessionRequest) : sessionRequest;
    NetworkSetFactory sessionNetwork = new NetworkSetFactory(networkModule, pageAssembly, 5);
    ArrayList sessionSingles = new ArrayList<>(3);
    ArrayList sessionCollections = new ArrayList<>(2);
    sessionCollections.add(modules.sessionExtrasProvider);
    sessionSingles.add(sessionState);
    sessionSingles.add(sessionAuction);
    sessionCollections.add(sessionRequest);
    sessionSingles.add(sessionNetwork);
    ProviderSetFactory sessionSet = new ProviderSetFactory(sessionSingles, sessionCollections);
    Provider session = new WrapperFactory(sessionSet, 24);
    sessionInfoProvider = !(session instanceof ScopedProvider) ? new ScopedProvider(session) : session;
    // The view set has no single entries, so an empty list stands in for the first list; its only
    // entry is the display extras provider.
    List viewSingles = Collections.emptyList();
    ArrayList viewCollections = new ArrayList<>(1);
    viewCollections.add(modules.displayExtrasProvider);
    ProviderSetFactory viewSet = new ProviderSetFactory(viewSingles, viewCollections);
    Provider view = new SetWrapperFactory(viewSet, 3);
    viewProvider = !(view instanceof ScopedProvider) ? new ScopedProvider(view) : view;
    Provider analyticsView = new PipelineFactory(viewStateProvider, scope, viewConfigProvider, 12);
    analyticsView = !(analyticsView instanceof ScopedProvider) ? new ScopedProvider(analyticsView) : analyticsView;
    NetworkSetFactory analyticsNetwork = new NetworkSetFactory(networkModule, listenerRegistryProvider, 3);
    ArrayList analyticsSingles = new ArrayList<>(1);
    ArrayList analyticsCollections = new ArrayList<>(1);
    analyticsSingles.add(analyticsView);
    analyticsCollections.add(analyticsNetwork);
    ProviderSetFactory analyticsSet = new ProviderSetFactory(analyticsSingles, analyticsCollections);
    Provider analytics = new WrapperFactory(analyticsSet, 26);
    analyticsProvider = !(analytics instanceof ScopedProvider) ? new ScopedProvider(analytics) : analytics;
    Provider notifyAuction = new PairFactory(auctionProvider, dependencies.schedulerProvider, 16);
    notifyAuction = !(notifyAuction instanceof ScopedProvider) ? new ScopedProvider(notifyAuction) : notifyAuction;
    PairFactory notifyAuth = new PairFactory(authProvider, scope, 11);
    NetworkSetFactory notifyRegistry = new NetworkSetFactory(networkModule, listenerRegistryProvider, 0);
    // networkProvider is assigned here, ahead of notifyNetwork and networkEntry, both of which
    // take it.
    Provider network = new GraphContextFactory(modules.hostProvider, modules.preferencesProvider, 23);
    networkProvider = !(network instanceof ScopedProvider) ? new ScopedProvider(network) : network;
    NetworkSetFactory notifyNetwork = new NetworkSetFactory(networkModule, networkProvider, 1);
    ArrayList notifySingles = new ArrayList<>(3);
    ArrayList notifyCollections = new ArrayList<>(2);
    notifyCollections.add(modules.listenerExtrasProvider);
    notifySingles.add(notifyAuction);
    notifySingles.add(notifyAuth);
    notifyCollections.add(notifyRegistry);
    notifySingles.add(notifyNetwork);
    ProviderSetFactory notifySet = new ProviderSetFactory(notifySingles, notifyCollections);
    // The notification sources are wrapped by SetProviderFactory and left unscoped. They are
    // combined with notifyViewSet, scope and time in the CompositeFactory below.
    SetProviderFactory notifySource = new SetProviderFactory(notifySet);
    Provider notifyView = new PipelineFactory(viewStateProvider, scope, viewConfigProvider, 11);
    notifyView = !(notifyView instanceof ScopedProvider) ? new ScopedProvider(notifyView) : notifyView;
    ArrayList notifyViewSingles = new ArrayList<>(1);
    List notifyViewCollections = Collections.emptyList();
    notifyViewSingles.add(notifyView);
    ProviderSetFactory notifyViewSet = new ProviderSetFactory(notifyViewSingles, notifyViewCollections);
    Provider notification = new CompositeFactory(notifySource, notifyViewSet, scope, dependencies.timeProvider, 6);
    notificationProvider = !(notification instanceof ScopedProvider) ? new ScopedProvider(notification) : notification;
    // settingsProvider is wrapped twice: once in a scoped SetWrapperFactory with 6, then again,
    // unscoped, with 4. The result sits in the second list of the session-event set.
    Provider settingsWrapper = new SetWrapperFactory(settingsProvider, 6);
    settingsWrapper = !(settingsWrapper instanceof ScopedProvider) ? new ScopedProvider(settingsWrapper) : settingsWrapper;
    SetWrapperFactory settingsEntry = new SetWrapperFactory(settingsWrapper, 4);
    NetworkSetFactory networkEntry = new NetworkSetFactory(networkModule, networkProvider, 2);
    ArrayList sessionEventSingles = new ArrayList<>(1);
    ArrayList sessionEventCollections = new ArrayList<>(1);
    sessionEventCollections.add(settingsEntry);
    sessionEventSingles.add(networkEntry);
    ProviderSetFactory sessionEventSet = new ProviderSetFactory(sessionEventSingles, sessionEventCollections);
    Provider sessionEventSource = new WrapperFactory(sessionEventSet, 29);
    sessionEventSource = !(sessionEventSource instanceof ScopedProvider) ? new ScopedProvider(sessionEventSource) : sessionEventSource;
    // sessionEventsProvider pairs the session set with the session-event source, so
    // sessionInfoProvider must already be assigned.
    Provider sessionEvents = new PairFactory(sessionInfoProvider, sessionEventSource, 24);
    sessionEventsProvider = !(sessionEvents instanceof ScopedProvider) ? new ScopedProvider(sessionEvents) : sessionEvents;
    Provider presenterRequest = new PipelineFactory(requestStateProvider, scope, clockProvider, 5);
    presenterRequest = !(presenterRequest instanceof ScopedProvider) ? new ScopedProvider(presenterRequest) : presenterRequest;
    // The presenter set has no single entries. Its second list holds the state extras and
    // presenterRequest, and the pipeline feeds it together with the app context and
    // contextProvider.
    List presenterSingles = Collections.emptyList();
    ArrayList presenterCollections = new ArrayList<>(2);
    presenterCollections.add(modules.stateExtrasProvider);
    presenterCollections.add(presenterRequest);
    ProviderSetFactory presenterSet = new ProviderSetFactory(presenterSingles, presenterCollections);
    Provider presenterPipeline = new PipelineFactory(modules.appContextProvider, presenterSet, contextProvider, 17);
    presenterPipeline = !(presenterPipeline instanceof ScopedProvider) ? new ScopedProvider(presenterPipeline) : presenterPipeline;
    // pendingRequest is scoped before resultBinding takes it. The presenter receives both, so they
    // share one request provider.
    Provider pendingRequest = new RequestFactory(pendingSet, modules.appContextProvider, dependencies.configProvider,
        contextProvider, dependencies.requestProvider, 1);
    if (!(pendingRequest instanceof ScopedProvider)) {
      pendingRequest = new ScopedProvider(pendingRequest);
    }
    Provider resultBinding = new BindingFactory(resultSet, modules.appContextProvider, pendingRequest, 1);
    resultBinding = !(resultBinding instanceof ScopedProvider) ? new ScopedProvider(resultBinding) : resultBinding;
    // Scheduler set: one NetworkSetFactory over the scheduler plus the network extras, wrapped and
    // scoped as schedulerSource.
    NetworkSetFactory schedulerEntry = new NetworkSetFactory(networkModule, dependencies.schedulerProvider, 8);
    ArrayList schedulerSingles = new ArrayList<>(1);
    ArrayList schedulerCollections = new ArrayList<>(1);
    schedulerCollections.add(modules.networkExtrasProvider);
    schedulerSingles.add(schedulerEntry);
    ProviderSetFactory schedulerSet = new ProviderSetFactory(schedulerSingles, schedulerCollections);
    Provider schedulerSource = new WrapperFactory(schedulerSet, 25);
    schedulerSource = !(schedulerSource instanceof ScopedProvider) ? new ScopedProvider(schedulerSource) : schedulerSource;
    // The presenter is built last because it reads user, theme, session, menu, request and
    // scheduler providers assigned above. Its seventeen arguments are positional.
    Provider presenter = new PresenterFactory(userProvider, themeProvider, modules.debugProvider, sessionInfoProvider,
        modules.metricsProvider, dependencies.schedulerProvider, presenterPipeline, requestStateProvider, resultBinding,
        pendingRequest, dependencies.tokenProvider, schedulerSource, dependencies.storageProvider, dependencies.cacheProvider,
        dependencies.displayProvider, dependencies.deviceProvider, menuProvider);
    presenterProvider = !(presenter instanceof ScopedProvider) ? new ScopedProvider(presenter) : presenter;
  }

  /**
   * Casts whatever repositoryProvider yields; a value of another type throws ClassCastException
   * here.
   */
  public final Repository repository() {
    return (Repository) repositoryProvider.get();
  }

  public final Settings settings() {
    return (Settings) settingsProvider.get();
  }

  /**
   * Builds a new Coordinator on each call in three stages. First, a RequestLoader from
   * providerModule values, scoped providers and a listener group. Second, a HandlerGroup of
   * network listeners. Third, the event sink, UI events, JSON logger and notifier. Each value
   * taken straight from a module, or from Timing.source, passes through requireNonNull, so a null
   * throws NullPointerException with the shown message instead of reaching a constructor.
   */
  public final Coordinator coordinator() {
    RequestOptions requestOptions = (RequestOptions) providerModule.requestOptions;
    Objects.requireNonNull(requestOptions, "Cannot return null from a non-@Nullable @Provides method");
    RequestParams requestParams = (RequestParams) providerModule.requestParams;
    Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
    Settings settings = (Settings) settingsProvider.get();
    Page page = (Page) pageProvider.get();
    ListenerList listeners = modules.baseModule.listeners;
    // requestParams is read and checked a second time for the RequestContext; both reads use the
    // same providerModule field.
    RequestParams contextParams = (RequestParams) providerModule.requestParams;
    Objects.requireNonNull(contextParams, "Cannot return null from a non-@Nullable @Provides method");
    String requestKey = (String) providerModule.requestKey;
    ServiceRegistry services = (ServiceRegistry) modules.servicesProvider.get();
    RequestInfo requestInfo = providerModule.requestInfo();
    RequestContext requestContext = new RequestContext(contextParams, requestKey, services, requestInfo);
    Auction auction = (Auction) auctionProvider.get();
    int capacityHint = FrozenSet.CAPACITY_HINT;
    // The handler set starts with all of baseModule's handlers, then adds one ListenerAdapter over
    // the tracker and the time source. build() produces the FrozenSet given to the ListenerGroup.
    SetBuilder handlerBuilder = new SetBuilder(2);
    handlerBuilder.addAll(modules.baseModule.handlers);
    Tracker tracker = (Tracker) modules.trackerProvider.get();
    TimeSource timeSource = Timing.source;
    Objects.requireNonNull(timeSource, "Cannot return null from a non-@Nullable @Provides method");
    handlerBuilder.add(new ListenerAdapter(tracker, timeSource));
    FrozenSet handlers = handlerBuilder.build();
    ListenerGroup listenerGroup = new ListenerGroup(handlers);
    loader.RequestLoader requestLoader = new loader.RequestLoader(requestOptions, requestParams, settings, page, listeners,
        requestContext, auction, listenerGroup);
    Context context = (Context) modules.appContextProvider.get();
    ConnectionState connectionState = (ConnectionState) networkModule.connectionState;
    // The handler group holds every listener networkModule derives from the registry, plus one
    // entry built from the renderer and one from the network state.
    SetBuilder groupBuilder = new SetBuilder(3);
    Set registered = networkModule.listenersFrom((ListenerRegistry) listenerRegistryProvider.get());
    Objects.requireNonNull(registered, "Cannot return null from a non-@Nullable @Provides method");
    groupBuilder.addAll(registered);
    groupBuilder.add(NetworkModule.fromRenderer((Renderer) renderProvider.get()));
    groupBuilder.add(NetworkModule.fromNetworkState((NetworkState) networkProvider.get()));
    FrozenSet groupEntries = groupBuilder.build();
    HandlerGroup handlerGroup = new HandlerGroup(groupEntries);
    EventSink eventSink = (EventSink) networkModule.eventSink;
    Objects.requireNonNull(eventSink, "Cannot return null from a non-@Nullable @Provides method");
    UiEvents uiEvents = (UiEvents) uiEventProvider.get();
    JsonLogger jsonLogger = (JsonLogger) dependencies.jsonLoggerProvider.get();
    Notifier notifier = (Notifier) notificationProvider.get();
    return new Coordinator(requestLoader, context, connectionState, handlerGroup, eventSink, uiEvents, jsonLogger, notifier);
  }

  /**
   * Builds a new ScreenController on each call from ten providers, fetched in argument order.
   * overlayController() passes the same ten values in the same order, and only the constructed
   * class differs.
   */
  public final ScreenController screenController() {
    return new ScreenController((User) userProvider.get(), (Menu) menuProvider.get(), (Repository) repositoryProvider.get(),
        (Theme) themeProvider.get(), (Page) pageProvider.get(), (Metrics) modules.metricsProvider.get(),
        (SessionInfo) sessionInfoProvider.get(), (Screen) viewProvider.get(), (Analytics) analyticsProvider.get(),
        (Notifier) notificationProvider.get());
  }

  public final OverlayController overlayController() {
    return new OverlayController((User) userProvider.get(), (Menu) menuProvider.get(), (Repository) repositoryProvider.get(),
        (Theme) themeProvider.get(), (Page) pageProvider.get(), (Metrics) modules.metricsProvider.get(),
        (SessionInfo) sessionInfoProvider.get(), (Screen) viewProvider.get(), (Analytics) analyticsProvider.get(),
        (Notifier) notificationProvider.get());
  }
}
