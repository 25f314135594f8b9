/*
 * Builds the dependency graph for a single ad view and hands out objects resolved from it. The
 * constructor combines providers from the parent AppComponent, the BannerComponent module, the
 * ContextModule and the ViewModule into factories, wraps most of them in ScopedProvider, and
 * stores the results in public final fields; it calls get() on none of them. The accessor methods
 * then resolve those fields: viewHandle() assembles a ViewRequest and returns a ViewPresenter,
 * viewOptions() gathers listener entries into options, and viewBundle() and viewBundleLite()
 * collect the same ten resolved values. Statements in the constructor follow dependency order,
 * because each factory needs its inputs already built; delegatingHandle is the one binding whose
 * target is set after a consumer already holds it.
 */
package app.ads.wiring;

import android.content.Context;
import android.view.View;

import app.ads.InputDialogBinding;
import app.browser.ViewRequest;
import app.common.ListenerSets;
import app.tasks.TaskProviderHolder;
import app.util.AlternateExecutorHolder;
import app.util.DefaultExecutorHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * All state is final and assigned once in the constructor, so after construction the provider
 * graph cannot be rewired, only resolved through get() calls in the methods below.
 */
public final class ViewComponent extends BaseComponent {
    /**
     * Source of the app-wide providers used here: timeProvider, scheduler, sharedConfig, executor,
     * workQueue, deviceInfo, networkInfo, handler, appInfo, tracker, storage, eventBus,
     * idProvider, settings and configHolder.
     */
    public final AppComponent parent;
    /**
     * Supplies the module context, adConfig, the many listener collections and event entries fed
     * into the sets below, and the settings and configProvider that the methods read directly.
     */
    public final BannerComponent module;
    /**
     * Created fresh per component and handed to three ModuleProviderFactory instances (the
     * listened session, renderListenerEntry and the consent validator), so those three bindings
     * receive the same holder object.
     */
    public final ContextHolder listeners;
    /**
     * Used by a single factory, the one that pairs it with the wrapped viewInfo for the session
     * set.
     */
    public final ContextHolder observers;
    public final ViewModule viewModule;
    public final ContextModule contextModule;
    /**
     * Passed to one factory only, callbackFactory, together with the module context and
     * pendingSource.
     */
    public final ContextHolder callbacks;
    /**
     * Passed to one factory only, the HolderQuadProviderFactory that becomes pendingSource.
     */
    public final ContextHolder pendingEvents;
    /**
     * Built straight from contextModule and not wrapped in ScopedProvider; it is passed to many of
     * the factories below, including the session, request, device, loader, tracker, binder and
     * pending bindings.
     */
    public final Provider contextInfo;
    public final Provider sessionSource;
    public final Provider contextState;
    public final Provider requestSource;
    public final Provider viewInfo;
    public final Provider sessionInfo;
    /**
     * Scoped wrap of InputDialogBinding.INSTANCE. It is paired with parent.executor in eight
     * PairProviderFactory instances, each with its own trailing integer (15, 14, 17, 20, 21, 18,
     * 19, 16), and is also passed directly to binderFactory and resolved in viewHandle().
     */
    public final Provider delegatingListener;
    public final Provider contextStatus;
    public final Provider contextData;
    public final Provider viewState;
    /**
     * Shared by five PairProviderFactory wrappers that pair it with defaultExecutor (trailing
     * integers 10, 9, 12, 11 and 13, feeding the validator, fetcher, renderer, exporter and entry
     * sets) and resolved directly by viewOptions().
     */
    public final Provider viewEventListener;
    public final Provider validator;
    public final Provider loaderSource;
    public final Provider loaderConfig;
    public final Provider fetcher;
    public final Provider loaderListener;
    public final Provider viewRenderer;
    public final Provider viewListener;
    public final Provider formatter;
    public final Provider trackerListener;
    public final Provider renderListenerEntry;
    public final Provider consent;
    public final Provider notifier;
    public final Provider reporter;
    public final Provider exporter;
    /**
     * A DelegatingProvider whose target is installed near the end of the constructor; viewHandle()
     * passes it to the presenter only through ScopedProvider.lazy.
     */
    public final Provider delegatingHandle;
    public final Provider rendererEvents;
    /**
     * The last binding built, because LoaderFactory consumes seventeen earlier providers, among
     * them fetcher, validator, consent, rendererEvents, requestSource, pendingSource and
     * formatter.
     */
    public final Provider loader;

    /**
     * The body only constructs factories and wrappers and stores them; it calls get() on no
     * provider, so no dependency object is created here. Because fields are final, reordering
     * statements so that a field is read before it is assigned would not compile.
     */
    public ViewComponent(AppComponent parent, BannerComponent module, ContextModule contextModule, ViewModule viewModule) {
        super(1);
        this.parent = parent;
        this.module = module;
        listeners = new ContextHolder();
        this.observers = new ContextHolder();
        this.viewModule = viewModule;
        this.contextModule = contextModule;
        this.callbacks = new ContextHolder();
        this.pendingEvents = new ContextHolder();
        // Every binding below is wrapped in a ScopedProvider so it is created once per component.
        contextInfo = new ContextInfoProvider(contextModule);
        Provider moduleContext = module.context;
        Provider timeProvider = parent.timeProvider;
        // Combines the module context, contextInfo and the parent time provider; the scoped
        // result, sessionSource, is wrapped twice more with the listeners holder (trailing
        // integers 1 and 2), once for the session set and once as renderListenerEntry.
        Provider timedSession = new TripleProviderFactory(moduleContext, contextInfo, timeProvider, 16);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // The ternary wraps only when the factory is not already a ScopedProvider, so nothing is
        // scoped twice; the same test recurs for most bindings below, sometimes written as an if
        // statement.
        sessionSource = !(timedSession instanceof ScopedProvider) ? new ScopedProvider(timedSession) : timedSession;
        Provider listenedSession = new ModuleProviderFactory(listeners, sessionSource, 1);
        if (!(listenedSession instanceof ScopedProvider)) {
            listenedSession = new ScopedProvider(listenedSession);
        }
        Provider scheduler = parent.scheduler;
        SingleProviderFactory schedulerFactory = new SingleProviderFactory(scheduler, 11);
        Provider scopedScheduler;
        // The (Object) cast makes the instanceof test legal whatever the declared factory type is,
        // since a test against Object always compiles.
        if ((Object) schedulerFactory instanceof ScopedProvider) {
            scopedScheduler = schedulerFactory;
        } else {
            scopedScheduler = new ScopedProvider(schedulerFactory);
        }
        // contextState feeds requestConfig here and later the three TripleProviderFactory
        // instances built over requestSource.
        Provider contextStateFactory = new SingleProviderFactory(contextInfo, 12);
        contextState = !(contextStateFactory instanceof ScopedProvider) ? new ScopedProvider(contextStateFactory) : contextStateFactory;
        Provider sharedConfig = parent.sharedConfig;
        TaskProvider taskProvider = TaskProviderHolder.INSTANCE;
        // TaskProviderHolder.INSTANCE is passed as is, without a ScopedProvider wrap.
        Provider requestConfig = new QuadProviderFactory(contextInfo, sharedConfig, contextState, taskProvider, 1);
        if (!(requestConfig instanceof ScopedProvider)) {
            requestConfig = new ScopedProvider(requestConfig);
        }
        Provider adConfig = module.adConfig;
        Provider configuredRequest = new PairProviderFactory(adConfig, requestConfig, 4);
        // adConfig from the module is combined with the scoped requestConfig; the result reaches
        // requestSource as its second input.
        Provider scopedRequest = !(configuredRequest instanceof ScopedProvider) ? new ScopedProvider(configuredRequest) : configuredRequest;
        ExecutorProvider alternateExecutor = AlternateExecutorHolder.INSTANCE;
        // requestConfig is combined with the scoped scheduler and
        // AlternateExecutorHolder.INSTANCE; this binding is the fourth input to requestSource.
        TripleProviderFactory scheduledRequestFactory = new TripleProviderFactory(requestConfig, scopedScheduler, alternateExecutor, 2);
        Provider scheduledRequest = (Object) scheduledRequestFactory instanceof ScopedProvider ? scheduledRequestFactory : new ScopedProvider(scheduledRequestFactory);
        Provider executor = parent.executor;
        Provider workQueue = parent.workQueue;
        // The scoped scheduler reaches requestSource twice: directly as the first input and
        // indirectly through scheduledRequest. requestSource is later reused by the session,
        // renderer and event sets and by LoaderFactory.
        QuintProviderFactory requestFactory = new QuintProviderFactory(scopedScheduler, scopedRequest, executor, scheduledRequest, workQueue, 1);
        requestSource = (Object) requestFactory instanceof ScopedProvider ? requestFactory : new ScopedProvider(requestFactory);
        ExecutorProvider defaultExecutor = DefaultExecutorHolder.INSTANCE;
        // First of three TripleProviderFactory instances over requestSource, defaultExecutor and
        // contextState; they differ only in the trailing integer (4 here, 3 for the renderer set,
        // 5 for the event set), and each is scoped separately and lands in a different
        // SetProvider.
        Provider sessionRequestFactory = new TripleProviderFactory(requestSource, defaultExecutor, contextState, 4);
        Provider sessionRequest = !(sessionRequestFactory instanceof ScopedProvider) ? new ScopedProvider(sessionRequestFactory) : sessionRequestFactory;
        viewInfo = new ViewInfoProvider(viewModule);
        ViewInfoWrapper viewInfoWrapper = new ViewInfoWrapper(viewInfo);
        // viewInfo reaches the session set only through ViewInfoWrapper and the observers holder;
        // this factory itself is not scoped.
        ModuleWrapperFactory observedViewInfo = new ModuleWrapperFactory(this.observers, viewInfoWrapper, 4);
        int sizeHint = SetProvider.SIZE_HINT;
        // The capacities match the adds that follow: two entries go to sessionProviders and three
        // to sessionCollections. The add calls interleave, but only the order within each list is
        // kept.
        ArrayList sessionProviders = new ArrayList<>(2);
        ArrayList sessionCollections = new ArrayList<>(3);
        sessionCollections.add(module.sessionListenersPrimary);
        sessionCollections.add(module.sessionListenersSecondary);
        sessionProviders.add(listenedSession);
        sessionCollections.add(sessionRequest);
        sessionProviders.add(observedViewInfo);
        // Ends with sessionProviders holding listenedSession then observedViewInfo, and
        // sessionCollections holding the module's primary and secondary session listeners then
        // sessionRequest.
        SetProvider sessionSet = new SetProvider(sessionProviders, sessionCollections);
        Provider sessionInfoFactory = new SingleProviderFactory(sessionSet, 19);
        // sessionInfo is read by binderFactory, by viewHandle() and by sessionInfo().
        sessionInfo = !(sessionInfoFactory instanceof ScopedProvider) ? new ScopedProvider(sessionInfoFactory) : sessionInfoFactory;
        Provider delegatingListenerSource = InputDialogBinding.INSTANCE;
        this.delegatingListener = !(delegatingListenerSource instanceof ScopedProvider) ? new ScopedProvider(delegatingListenerSource) : delegatingListenerSource;
        Provider validatorExecutor = this.parent.executor;
        Provider listenerValidatorFactory = new PairProviderFactory(this.delegatingListener, validatorExecutor, 15);
        Provider listenerValidator = !(listenerValidatorFactory instanceof ScopedProvider) ? new ScopedProvider(listenerValidatorFactory) : listenerValidatorFactory;
        // contextStatus and contextData both come straight from contextModule and, like
        // contextInfo, stay unwrapped.
        contextStatus = new ContextStatusProvider(contextModule);
        contextData = new ContextDataProvider(contextModule);
        AppComponent deviceParent = this.parent;
        Provider deviceInfo = deviceParent.deviceInfo;
        Provider networkInfo = deviceParent.networkInfo;
        Provider settingsStore = this.module.settingsStore;
        // deviceState is consumed only by viewEventFactory; it is one of the fourteen inputs
        // listed there.
        QuintProviderFactory deviceStateFactory = new QuintProviderFactory(deviceInfo, networkInfo, contextInfo, contextData, settingsStore, 13);
        Provider deviceState = (Object) deviceStateFactory instanceof ScopedProvider ? deviceStateFactory : new ScopedProvider(deviceStateFactory);
        // viewState is left unwrapped and reused by viewEventFactory and handleFactory.
        viewState = new ViewStateProvider(viewModule);
        BannerComponent eventModule = this.module;
        Provider eventConfig = eventModule.adConfig;
        AppComponent eventParent = this.parent;
        Provider eventExecutor = eventParent.executor;
        Provider eventHandler = eventParent.handler;
        Provider displayInfo = eventModule.displayInfo;
        Provider appInfo = eventParent.appInfo;
        Provider requestTracker = eventModule.requestTracker;
        Provider tracker = eventParent.tracker;
        // settingsStore is the same module provider already passed to deviceState, so
        // viewEventFactory receives it both directly and through deviceState.
        Provider eventSettings = eventModule.settingsStore;
        Provider listenerSource = this.delegatingListener;
        // Fourteen inputs, passed in this order: adConfig, defaultExecutor, parent executor,
        // handler, contextStatus, contextInfo, displayInfo, deviceState, viewState, viewInfo,
        // appInfo, requestTracker, tracker and settingsStore.
        Provider viewEventFactory = new ViewEventListenerFactory(eventConfig, defaultExecutor, eventExecutor, eventHandler, contextStatus, contextInfo, displayInfo, deviceState, viewState, viewInfo, appInfo, requestTracker, tracker, eventSettings);
        viewEventListener = !(viewEventFactory instanceof ScopedProvider) ? new ScopedProvider(viewEventFactory) : viewEventFactory;
        PairProviderFactory validatorEvents = new PairProviderFactory(viewEventListener, defaultExecutor, 10);
        ArrayList validatorProviders = new ArrayList<>(3);
        ArrayList validatorCollections = new ArrayList<>(2);
        // validatorProviders gets three entries (the module's validatorListener, listenerValidator
        // and validatorEvents) and validatorCollections two, matching the capacities 3 and 2.
        validatorProviders.add(this.module.validatorListener);
        validatorCollections.add(this.module.validatorListenersPrimary);
        validatorCollections.add(this.module.validatorListenersSecondary);
        validatorProviders.add(listenerValidator);
        validatorProviders.add(validatorEvents);
        SetProvider validatorSet = new SetProvider(validatorProviders, validatorCollections);
        Provider validatorFactory = new SingleProviderFactory(validatorSet, 20);
        // validator is used three ways: wrapped again as validatorSource for the consent set,
        // passed to LoaderFactory, and resolved in both bundle methods.
        this.validator = !(validatorFactory instanceof ScopedProvider) ? new ScopedProvider(validatorFactory) : validatorFactory;
        Provider loaderConfigSource = this.module.adConfig;
        AppComponent loaderParent = this.parent;
        Provider storage = loaderParent.storage;
        Provider eventBus = loaderParent.eventBus;
        Provider loaderDeviceInfo = loaderParent.deviceInfo;
        // loaderSource and loaderConfig are both built from adConfig, contextStatus, contextInfo
        // and parent storage and deviceInfo; loaderSource adds eventBus, while loaderConfig adds
        // idProvider and the module timeSource.
        Provider loaderSourceFactory = new SixProviderFactory(loaderConfigSource, storage, eventBus, contextStatus, contextInfo, loaderDeviceInfo, 2);
        loaderSource = !(loaderSourceFactory instanceof ScopedProvider) ? new ScopedProvider(loaderSourceFactory) : loaderSourceFactory;
        BannerComponent configModule = this.module;
        Provider configSource = configModule.adConfig;
        AppComponent configParent = this.parent;
        Provider configStorage = configParent.storage;
        Provider configDeviceInfo = configParent.deviceInfo;
        Provider idProvider = configParent.idProvider;
        Provider timeSource = configModule.timeSource;
        Provider loaderConfigFactory = new SevenProviderFactory(configSource, configStorage, contextStatus, contextInfo, configDeviceInfo, idProvider, timeSource, 2);
        loaderConfig = !(loaderConfigFactory instanceof ScopedProvider) ? new ScopedProvider(loaderConfigFactory) : loaderConfigFactory;
        // First of four TripleProviderFactory instances over loaderSource, defaultExecutor and
        // loaderConfig, told apart only by the trailing integer: 13 here for the fetcher set, 14
        // for the renderer set, 12 for the reporter and 11 for the exporter.
        Provider fetcherLoaderFactory = new TripleProviderFactory(loaderSource, defaultExecutor, loaderConfig, 13);
        Provider fetcherLoader = !(fetcherLoaderFactory instanceof ScopedProvider) ? new ScopedProvider(fetcherLoaderFactory) : fetcherLoaderFactory;
        Provider fetcherExecutor = this.parent.executor;
        // listenerSource was read from delegatingListener while the event inputs were gathered, so
        // this is the same scoped provider used by the other delegatingListener pairings.
        Provider fetcherListenerFactory = new PairProviderFactory(listenerSource, fetcherExecutor, 14);
        Provider fetcherListener = !(fetcherListenerFactory instanceof ScopedProvider) ? new ScopedProvider(fetcherListenerFactory) : fetcherListenerFactory;
        PairProviderFactory fetcherEvents = new PairProviderFactory(viewEventListener, defaultExecutor, 9);
        ArrayList fetcherProviders = new ArrayList<>(5);
        ArrayList fetcherCollections = new ArrayList<>(2);
        // Five providers (two module listeners, fetcherLoader, fetcherListener and fetcherEvents)
        // and two module collections, matching capacities 5 and 2.
        fetcherProviders.add(this.module.fetcherListener);
        fetcherProviders.add(this.module.fetcherListenerExtra);
        fetcherCollections.add(this.module.fetcherListenersPrimary);
        fetcherCollections.add(this.module.fetcherListenersSecondary);
        fetcherProviders.add(fetcherLoader);
        fetcherProviders.add(fetcherListener);
        fetcherProviders.add(fetcherEvents);
        SetProvider fetcherSet = new SetProvider(fetcherProviders, fetcherCollections);
        Provider fetcherFactory = new SingleProviderFactory(fetcherSet, 17);
        // fetcher is consumed by LoaderFactory and resolved first in both bundle methods.
        fetcher = !(fetcherFactory instanceof ScopedProvider) ? new ScopedProvider(fetcherFactory) : fetcherFactory;
        Provider loaderListenerConfig = this.module.adConfig;
        Provider loaderSharedConfig = this.parent.sharedConfig;
        // loaderListener is reached three ways: through ViewModuleProviderFactory with trailing
        // integer 2 for the renderer set, with 3 for the entry set, and directly in viewOptions().
        Provider loaderListenerFactory = new QuadProviderFactory(loaderListenerConfig, viewInfo, contextInfo, loaderSharedConfig, 4);
        loaderListener = !(loaderListenerFactory instanceof ScopedProvider) ? new ScopedProvider(loaderListenerFactory) : loaderListenerFactory;
        ViewModuleProviderFactory loaderListenerView = new ViewModuleProviderFactory(viewModule, loaderListener, 2);
        Provider rendererLoader = new TripleProviderFactory(loaderSource, defaultExecutor, loaderConfig, 14);
        if (!(rendererLoader instanceof ScopedProvider)) {
            rendererLoader = new ScopedProvider(rendererLoader);
        }
        Provider rendererListenerSource = this.delegatingListener;
        Provider rendererExecutor = this.parent.executor;
        Provider rendererListener = new PairProviderFactory(rendererListenerSource, rendererExecutor, 17);
        if (!(rendererListener instanceof ScopedProvider)) {
            rendererListener = new ScopedProvider(rendererListener);
        }
        Provider sharedListenerSource = this.delegatingListener;
        Provider sharedExecutor = this.parent.executor;
        Provider sharedListenerFactory = new PairProviderFactory(sharedListenerSource, sharedExecutor, 20);
        Provider sharedListener = !(sharedListenerFactory instanceof ScopedProvider) ? new ScopedProvider(sharedListenerFactory) : sharedListenerFactory;
        ArrayList sharedProviders = new ArrayList<>(1);
        ArrayList sharedCollections = new ArrayList<>(1);
        // sharedSet holds one provider, sharedListener, and one collection,
        // module.sharedListeners; contextListeners pairs it with contextInfo and is then reused by
        // both the renderer set (5) and the tracker set (6).
        sharedCollections.add(this.module.sharedListeners);
        sharedProviders.add(sharedListener);
        SetProvider sharedSet = new SetProvider(sharedProviders, sharedCollections);
        Provider contextListeners = new PairProviderFactory(sharedSet, contextInfo, 22);
        if (!(contextListeners instanceof ScopedProvider)) {
            contextListeners = new ScopedProvider(contextListeners);
        }
        PairProviderFactory rendererContextListeners = new PairProviderFactory(contextListeners, defaultExecutor, 5);
        PairProviderFactory rendererViewEvents = new PairProviderFactory(viewEventListener, defaultExecutor, 12);
        Provider rendererRequestFactory = new TripleProviderFactory(requestSource, defaultExecutor, contextState, 3);
        Provider rendererRequest = !(rendererRequestFactory instanceof ScopedProvider) ? new ScopedProvider(rendererRequestFactory) : rendererRequestFactory;
        // Seven providers and three collections are added below: two module renderer listeners,
        // loaderListenerView, rendererLoader, rendererListener, rendererContextListeners and
        // rendererViewEvents, plus two module collections and rendererRequest.
        ArrayList rendererProviders = new ArrayList<>(7);
        ArrayList rendererCollections = new ArrayList<>(3);
        rendererProviders.add(this.module.rendererListener);
        rendererProviders.add(this.module.rendererListenerExtra);
        rendererCollections.add(this.module.rendererListenersPrimary);
        rendererCollections.add(this.module.rendererListenersSecondary);
        rendererProviders.add(loaderListenerView);
        rendererProviders.add(rendererLoader);
        rendererProviders.add(rendererListener);
        rendererProviders.add(rendererContextListeners);
        rendererProviders.add(rendererViewEvents);
        rendererCollections.add(rendererRequest);
        SetProvider rendererSet = new SetProvider(rendererProviders, rendererCollections);
        Provider rendererFactory = new SingleProviderFactory(rendererSet, 18);
        // viewRenderer must exist before trackerListener, which takes it as an input; it is also
        // resolved by viewRenderer() and the bundle methods.
        viewRenderer = !(rendererFactory instanceof ScopedProvider) ? new ScopedProvider(rendererFactory) : rendererFactory;
        Provider listenerNetworkInfo = this.parent.networkInfo;
        // networkState pairs contextInfo with the parent networkInfo; its only use is
        // networkEvents, the single provider in the view listener set.
        Provider networkStateFactory = new PairProviderFactory(contextInfo, listenerNetworkInfo, 23);
        Provider networkState = !(networkStateFactory instanceof ScopedProvider) ? new ScopedProvider(networkStateFactory) : networkStateFactory;
        PairProviderFactory networkEvents = new PairProviderFactory(networkState, defaultExecutor, 8);
        ArrayList viewListenerProviders = new ArrayList<>(1);
        ArrayList viewListenerCollections = new ArrayList<>(1);
        viewListenerCollections.add(this.module.viewListenerSet);
        viewListenerProviders.add(networkEvents);
        SetProvider viewListenerSet = new SetProvider(viewListenerProviders, viewListenerCollections);
        // viewListener, formatter and notifier are built with SetBackedFactory (trailing integers
        // 1, 0 and 3) instead of SingleProviderFactory; viewListener feeds handleFactory and is
        // resolved in viewHandle().
        Provider viewListenerFactory = new SetBackedFactory(viewListenerSet, 1);
        viewListener = !(viewListenerFactory instanceof ScopedProvider) ? new ScopedProvider(viewListenerFactory) : viewListenerFactory;
        Provider formatterExecutor = this.parent.executor;
        Provider formatterListenerFactory = new PairProviderFactory(this.delegatingListener, formatterExecutor, 21);
        Provider formatterListener = !(formatterListenerFactory instanceof ScopedProvider) ? new ScopedProvider(formatterListenerFactory) : formatterListenerFactory;
        ArrayList formatterProviders = new ArrayList<>(1);
        ArrayList formatterCollections = new ArrayList<>(1);
        formatterCollections.add(this.module.formatterListeners);
        formatterProviders.add(formatterListener);
        SetProvider formatterSet = new SetProvider(formatterProviders, formatterCollections);
        Provider formatterFactory = new SetBackedFactory(formatterSet, 0);
        // formatter comes from one provider (the delegatingListener pairing with integer 21) plus
        // module.formatterListeners, and is passed to LoaderFactory and both bundles.
        formatter = !(formatterFactory instanceof ScopedProvider) ? new ScopedProvider(formatterFactory) : formatterFactory;
        Provider trackerExecutor = this.parent.executor;
        Provider trackerListenerFactory = new PairProviderFactory(this.delegatingListener, trackerExecutor, 18);
        Provider trackerDelegate = !(trackerListenerFactory instanceof ScopedProvider) ? new ScopedProvider(trackerListenerFactory) : trackerListenerFactory;
        PairProviderFactory trackerContextListeners = new PairProviderFactory(contextListeners, defaultExecutor, 6);
        ArrayList trackerProviders = new ArrayList<>(2);
        ArrayList trackerCollections = new ArrayList<>(1);
        trackerCollections.add(this.module.trackerListeners);
        trackerProviders.add(trackerDelegate);
        trackerProviders.add(trackerContextListeners);
        SetProvider trackerSet = new SetProvider(trackerProviders, trackerCollections);
        Provider trackerSetFactory = new SingleProviderFactory(trackerSet, 23);
        Provider trackerSetSource = !(trackerSetFactory instanceof ScopedProvider) ? new ScopedProvider(trackerSetFactory) : trackerSetFactory;
        // trackerListener combines contextInfo, viewRenderer and the scoped tracker set; it is
        // later wrapped with viewModule under integers 1 and 4 and resolved directly in
        // viewOptions().
        Provider trackerFactory = new TripleProviderFactory(contextInfo, viewRenderer, trackerSetSource, 9);
        trackerListener = !(trackerFactory instanceof ScopedProvider) ? new ScopedProvider(trackerFactory) : trackerFactory;
        // Same listeners holder and sessionSource as listenedSession, differing only in the
        // trailing integer (2 versus 1), and scoped separately.
        Provider renderEntryFactory = new ModuleProviderFactory(listeners, sessionSource, 2);
        renderListenerEntry = !(renderEntryFactory instanceof ScopedProvider) ? new ScopedProvider(renderEntryFactory) : renderEntryFactory;
        // The already scoped validator is wrapped again, scoped, and then combined with the
        // listeners holder to form consentValidator.
        Provider validatorSourceFactory = new SingleProviderFactory(this.validator, 15);
        Provider validatorSource = !(validatorSourceFactory instanceof ScopedProvider) ? new ScopedProvider(validatorSourceFactory) : validatorSourceFactory;
        ModuleProviderFactory consentValidator = new ModuleProviderFactory(listeners, validatorSource, 0);
        Provider consentExecutor = this.parent.executor;
        Provider consentListenerFactory = new PairProviderFactory(this.delegatingListener, consentExecutor, 19);
        Provider consentListener = !(consentListenerFactory instanceof ScopedProvider) ? new ScopedProvider(consentListenerFactory) : consentListenerFactory;
        ArrayList consentProviders = new ArrayList<>(2);
        ArrayList consentCollections = new ArrayList<>(1);
        consentCollections.add(this.module.consentListeners);
        consentProviders.add(consentValidator);
        consentProviders.add(consentListener);
        SetProvider consentSet = new SetProvider(consentProviders, consentCollections);
        Provider consentFactory = new SingleProviderFactory(consentSet, 24);
        consent = !(consentFactory instanceof ScopedProvider) ? new ScopedProvider(consentFactory) : consentFactory;
        // The notifier set has no individual providers; all its content comes from
        // module.notifierListeners.
        List notifierProviders = Collections.emptyList();
        ArrayList notifierCollections = new ArrayList<>(1);
        notifierCollections.add(this.module.notifierListeners);
        SetProvider notifierSet = new SetProvider(notifierProviders, notifierCollections);
        Provider notifierFactory = new SetBackedFactory(notifierSet, 3);
        notifier = !(notifierFactory instanceof ScopedProvider) ? new ScopedProvider(notifierFactory) : notifierFactory;
        Provider reporterLoaderFactory = new TripleProviderFactory(loaderSource, defaultExecutor, loaderConfig, 12);
        Provider reporterLoader = !(reporterLoaderFactory instanceof ScopedProvider) ? new ScopedProvider(reporterLoaderFactory) : reporterLoaderFactory;
        ArrayList reporterProviders = new ArrayList<>(1);
        // The reporter set is the mirror case: one provider, reporterLoader, and no collections.
        List reporterCollections = Collections.emptyList();
        reporterProviders.add(reporterLoader);
        SetProvider reporterSet = new SetProvider(reporterProviders, reporterCollections);
        Provider reporterFactory = new SingleProviderFactory(reporterSet, 26);
        reporter = !(reporterFactory instanceof ScopedProvider) ? new ScopedProvider(reporterFactory) : reporterFactory;
        Provider exporterExecutor = this.parent.executor;
        Provider exporterListenerFactory = new PairProviderFactory(this.delegatingListener, exporterExecutor, 16);
        Provider exporterListener = !(exporterListenerFactory instanceof ScopedProvider) ? new ScopedProvider(exporterListenerFactory) : exporterListenerFactory;
        PairProviderFactory exporterEvents = new PairProviderFactory(viewEventListener, defaultExecutor, 11);
        ArrayList exporterProviders = new ArrayList<>(2);
        ArrayList exporterCollections = new ArrayList<>(1);
        exporterCollections.add(this.module.exporterListeners);
        exporterProviders.add(exporterListener);
        exporterProviders.add(exporterEvents);
        SetProvider exporterSet = new SetProvider(exporterProviders, exporterCollections);
        // The exporter combines two sets: exporterSet goes through ExporterSetFactory, while
        // exporterLoaderSet is passed as a bare SetProvider; both join defaultExecutor and the
        // parent handler in one QuadProviderFactory.
        ExporterSetFactory exporterSetFactory = new ExporterSetFactory(exporterSet);
        Provider exporterLoaderFactory = new TripleProviderFactory(loaderSource, defaultExecutor, loaderConfig, 11);
        Provider exporterLoader = !(exporterLoaderFactory instanceof ScopedProvider) ? new ScopedProvider(exporterLoaderFactory) : exporterLoaderFactory;
        ArrayList exporterLoaderProviders = new ArrayList<>(1);
        List exporterLoaderCollections = Collections.emptyList();
        exporterLoaderProviders.add(exporterLoader);
        SetProvider exporterLoaderSet = new SetProvider(exporterLoaderProviders, exporterLoaderCollections);
        Provider exporterHandler = this.parent.handler;
        Provider exporterFactory = new QuadProviderFactory(exporterSetFactory, exporterLoaderSet, defaultExecutor, exporterHandler, 6);
        exporter = !(exporterFactory instanceof ScopedProvider) ? new ScopedProvider(exporterFactory) : exporterFactory;
        // trackerView is added to entryCollections while loaderView is added to entryProviders, so
        // the two land in different lists of the entry set.
        ViewModuleProviderFactory trackerView = new ViewModuleProviderFactory(viewModule, trackerListener, 1);
        ViewModuleProviderFactory loaderView = new ViewModuleProviderFactory(viewModule, loaderListener, 3);
        BannerComponent entryModule = this.module;
        Provider entryContext = entryModule.context;
        Provider entryConfig = this.parent.sharedConfig;
        Provider eventLog = entryModule.eventLog;
        HolderQuadProviderFactory viewEntries = new HolderQuadProviderFactory(viewModule, entryContext, entryConfig, contextInfo, eventLog, 0);
        PairProviderFactory entryEvents = new PairProviderFactory(viewEventListener, defaultExecutor, 13);
        ArrayList entryProviders = new ArrayList<>(8);
        ArrayList entryCollections = new ArrayList<>(4);
        // The entry set draws on several sources that viewOptions() reads directly: the module's
        // primary, secondary, auxiliary and final event entries, trackerListener, loaderListener,
        // renderListenerEntry and viewEventListener. Capacities 8 and 4 match the adds below.
        entryProviders.add(this.module.primaryEventEntry);
        entryProviders.add(this.module.secondaryEventEntry);
        entryProviders.add(this.module.auxiliaryEventEntry);
        entryCollections.add(this.module.eventListenersPrimary);
        entryCollections.add(this.module.eventListenersSecondary);
        entryCollections.add(this.module.eventListenersAuxiliary);
        entryProviders.add(this.module.finalEventEntry);
        entryCollections.add(trackerView);
        entryProviders.add(loaderView);
        entryProviders.add(viewEntries);
        entryProviders.add(renderListenerEntry);
        entryProviders.add(entryEvents);
        SetProvider entrySet = new SetProvider(entryProviders, entryCollections);
        // viewEntrySet wraps the entry set with viewModule under integer 0, and its only consumer
        // is binderFactory.
        ViewModuleProviderFactory viewEntrySet = new ViewModuleProviderFactory(viewModule, entrySet, 0);
        ContextValueProvider contextValue = new ContextValueProvider(contextModule);
        Provider adRequestInfo = this.module.adRequestInfo;
        // viewStateFactory reads contextInfo, a fresh ContextValueProvider, the module
        // adRequestInfo and contextData, and is itself unscoped.
        ViewStateFactory viewStateFactory = new ViewStateFactory(contextInfo, contextValue, adRequestInfo, contextData);
        ArrayList stateProviders = new ArrayList<>(1);
        ArrayList stateCollections = new ArrayList<>(1);
        stateCollections.add(this.module.stateListeners);
        stateProviders.add(this.module.stateListener);
        SetProvider stateSet = new SetProvider(stateProviders, stateCollections);
        StateSetFactory stateSetFactory = new StateSetFactory(stateSet);
        BannerComponent binderModule = this.module;
        Provider binderSource = binderModule.binderSource;
        // Eight inputs: contextStatus, contextInfo, sessionInfo, viewEntrySet, binderSource,
        // viewStateFactory, delegatingListener and stateSetFactory. binderFactory is not wrapped
        // in ScopedProvider and is consumed only by handleFactory.
        ViewBinderFactory binderFactory = new ViewBinderFactory(contextStatus, contextInfo, sessionInfo, viewEntrySet, binderSource, viewStateFactory, this.delegatingListener, stateSetFactory);
        ViewHostProvider viewHost = new ViewHostProvider(viewModule);
        ViewDataProvider viewData = new ViewDataProvider(viewModule);
        // The handle factory needs the handle itself, so its delegate is set after construction.
        delegatingHandle = new DelegatingProvider();
        Provider handleContext = binderModule.context;
        Provider handleSource = binderModule.handleSource;
        Provider handleExecutor = this.parent.executor;
        // handleFactory receives delegatingHandle among its ten inputs, which creates a loop:
        // delegatingHandle delegates to the QuadProviderFactory below, which takes
        // handleModuleFactory, which wraps handleFactory, which holds delegatingHandle.
        ViewHandleFactory handleFactory = new ViewHandleFactory(binderFactory, handleContext, viewHost, viewState, viewInfo, viewData, handleSource, viewListener, delegatingHandle, handleExecutor);
        ViewHandleModuleFactory handleModuleFactory = new ViewHandleModuleFactory(viewModule, handleFactory);
        Provider delegateContext = binderModule.context;
        Provider delegateSource = binderModule.delegateSource;
        Provider delegateLog = binderModule.eventLog;
        // After this call the loop is closed. It must come after handleModuleFactory exists, which
        // in turn needs handleFactory already built with the DelegatingProvider.
        DelegatingProvider.setDelegate(delegatingHandle, new QuadProviderFactory(delegateContext, delegateSource, delegateLog, handleModuleFactory, 21));
        // Fourth factory wrapping trackerListener with viewModule (integer 4 here, after 1 for
        // trackerView); it goes into the event set's collections.
        ViewModuleProviderFactory trackerEvents = new ViewModuleProviderFactory(viewModule, trackerListener, 4);
        BannerComponent resourceModule = this.module;
        Provider resourceConfig = resourceModule.adConfig;
        Provider resourceLog = resourceModule.eventLog;
        ViewResourceFactory resourceFactory = new ViewResourceFactory(viewModule, resourceConfig, resourceLog);
        Provider resourceSourceFactory = new SingleProviderFactory(resourceFactory, 13);
        Provider resourceSource = !(resourceSourceFactory instanceof ScopedProvider) ? new ScopedProvider(resourceSourceFactory) : resourceSourceFactory;
        // viewResources pairs the viewModule holder with the scoped resourceSource and
        // defaultExecutor; it is the event set's single provider.
        HolderPairProviderFactory viewResources = new HolderPairProviderFactory(viewModule, resourceSource, defaultExecutor, 0);
        Provider eventRequestFactory = new TripleProviderFactory(requestSource, defaultExecutor, contextState, 5);
        Provider eventRequest = !(eventRequestFactory instanceof ScopedProvider) ? new ScopedProvider(eventRequestFactory) : eventRequestFactory;
        ArrayList eventProviders = new ArrayList<>(1);
        ArrayList eventCollections = new ArrayList<>(3);
        eventCollections.add(this.module.rendererEventListeners);
        eventCollections.add(trackerEvents);
        eventProviders.add(viewResources);
        eventCollections.add(eventRequest);
        // Ends with one provider, viewResources, and three collections:
        // module.rendererEventListeners, trackerEvents and eventRequest, matching capacities 1 and
        // 3.
        SetProvider eventSet = new SetProvider(eventProviders, eventCollections);
        Provider eventContext = this.module.context;
        TripleProviderFactory rendererEventsFactory = new TripleProviderFactory(eventContext, eventSet, contextInfo, 17);
        // rendererEvents combines the module context, the event set and contextInfo; LoaderFactory
        // is its only consumer.
        rendererEvents = (Object) rendererEventsFactory instanceof ScopedProvider ? rendererEventsFactory : new ScopedProvider(rendererEventsFactory);
        Provider pendingContext = this.module.context;
        AppComponent pendingParent = this.parent;
        Provider pendingConfig = pendingParent.sharedConfig;
        Provider pendingSettings = pendingParent.settings;
        // pendingSource is the same scoped provider handed to both callbackFactory and
        // LoaderFactory.
        Provider pendingSource = new HolderQuadProviderFactory(this.pendingEvents, pendingContext, pendingConfig, contextInfo, pendingSettings, 1);
        if (!(pendingSource instanceof ScopedProvider)) {
            pendingSource = new ScopedProvider(pendingSource);
        }
        ContextHolder callbackHolder = this.callbacks;
        Provider callbackContext = this.module.context;
        HolderPairProviderFactory callbackFactory = new HolderPairProviderFactory(callbackHolder, callbackContext, pendingSource, 1);
        Provider callbackSource = (Object) callbackFactory instanceof ScopedProvider ? callbackFactory : new ScopedProvider(callbackFactory);
        Provider viewFlags = this.module.viewFlags;
        ViewModuleProviderFactory flagFactory = new ViewModuleProviderFactory(viewModule, viewFlags, 5);
        ArrayList flagProviders = new ArrayList<>(1);
        ArrayList flagCollections = new ArrayList<>(1);
        flagCollections.add(this.module.flagListeners);
        flagProviders.add(flagFactory);
        SetProvider flagSet = new SetProvider(flagProviders, flagCollections);
        SingleProviderFactory flagSetFactory = new SingleProviderFactory(flagSet, 25);
        // flagSource is built from module.viewFlags (wrapped with viewModule under integer 5) plus
        // module.flagListeners, and reaches only LoaderFactory.
        Provider flagSource = (Object) flagSetFactory instanceof ScopedProvider ? flagSetFactory : new ScopedProvider(flagSetFactory);
        Provider loaderFetcher = fetcher;
        Provider loaderValidator = this.validator;
        BannerComponent loaderModule = this.module;
        // moduleLoaderSource is the module's own loaderSource provider, distinct from this
        // component's loaderSource field built earlier from adConfig, storage and eventBus.
        Provider moduleLoaderSource = loaderModule.loaderSource;
        Provider loaderConfigProvider = loaderModule.configProvider;
        AppComponent loaderComponent = this.parent;
        Provider loaderExecutor = loaderComponent.executor;
        Provider loaderAppInfo = loaderComponent.appInfo;
        Provider loaderDevice = loaderComponent.deviceInfo;
        Provider loaderNetwork = loaderComponent.networkInfo;
        Provider loaderEventBus = loaderComponent.eventBus;
        Provider loaderIds = loaderComponent.idProvider;
        // Seventeen inputs, in this order: fetcher, validator, module loaderSource, consent,
        // configProvider, executor, rendererEvents, requestSource, callbackSource, pendingSource,
        // appInfo, flagSource, deviceInfo, networkInfo, eventBus, idProvider and formatter.
        Provider loaderFactory = new LoaderFactory(loaderFetcher, loaderValidator, moduleLoaderSource, consent, loaderConfigProvider, loaderExecutor, rendererEvents, requestSource, callbackSource, pendingSource, loaderAppInfo, flagSource, loaderDevice, loaderNetwork, loaderEventBus, loaderIds, formatter);
        loader = !(loaderFactory instanceof ScopedProvider) ? new ScopedProvider(loaderFactory) : loaderFactory;
    }

    /**
     * Builds a new ViewRequest and ViewPresenter on each call; the declared ViewHandle return type
     * means ViewPresenter is a ViewHandle subtype. Scoped providers supply shared values, while
     * viewOptions() and the listener set are rebuilt every time.
     */
    public final ViewHandle viewHandle() {
        RequestParams requestParams = (RequestParams) this.contextModule.requestParams;
        // requireNonNull throws a NullPointerException with this message if the module field was
        // never set, so a missing input fails here rather than deep inside the presenter.
        Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
        Application application = (Application) this.contextModule.application;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        SessionInfo session = (SessionInfo) sessionInfo.get();
        ViewOptions options = viewOptions();
        ModuleOptions moduleOptions = module.settings.options;
        // contextModule.application is read a second time for ResponseInfo and checked again,
        // separately from the application passed to ViewRequest.
        Application responseApplication = (Application) this.contextModule.application;
        Objects.requireNonNull(responseApplication, "Cannot return null from a non-@Nullable @Provides method");
        // label is not null-checked, unlike the other contextModule values read here, so a null
        // label passes into ResponseInfo.
        String label = (String) this.contextModule.label;
        AdRequestInfo requestInfo = (AdRequestInfo) module.adRequestInfo.get();
        RequestState requestState = this.contextModule.requestState();
        ResponseInfo responseInfo = new ResponseInfo(responseApplication, label, requestInfo, requestState);
        AdDelegatingListener adListener = (AdDelegatingListener) delegatingListener.get();
        // The group listener set holds the module's response listeners plus one entry pairing the
        // resolved requestListener with ListenerExecutors.DEFAULT.
        ListenerSetBuilder builder = new ListenerSetBuilder(2);
        builder.addAll(module.settings.responseListeners);
        RequestListener requestListener = (RequestListener) module.requestListener.get();
        ListenerExecutor listenerExecutor = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new ListenerEntry(requestListener, listenerExecutor));
        ListenerSet listenerSet = builder.build();
        GroupProvider groupProvider = new GroupProvider(listenerSet);
        // Eight inputs: request params, application, session, options, module options,
        // responseInfo, the delegating listener and the group provider.
        ViewRequest request = new ViewRequest(requestParams, application, session, options, moduleOptions, responseInfo, adListener, groupProvider);
        Context context = (Context) module.context.get();
        AdSizeParcel adSize = (AdSizeParcel) this.viewModule.adSize;
        Objects.requireNonNull(adSize, "Cannot return null from a non-@Nullable @Provides method");
        View view = (View) this.viewModule.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewModule viewModuleRef = this.viewModule;
        // layoutHolder is the one viewModule value here that is not null-checked.
        LayoutHolder layoutHolder = (LayoutHolder) viewModuleRef.layoutHolder;
        ViewContainer container = (ViewContainer) viewModuleRef.container;
        Objects.requireNonNull(container, "Cannot return null from a non-@Nullable @Provides method");
        Formatter viewFormatter = (Formatter) module.formatterHolder.formatter;
        Objects.requireNonNull(viewFormatter, "Cannot return null from a non-@Nullable @Provides method");
        Listener eventListener = (Listener) viewListener.get();
        // delegatingHandle is wrapped with ScopedProvider.lazy rather than resolved with get(), so
        // the presenter receives a LazyValue, not a resolved handle.
        LazyValue lazyHandle = ScopedProvider.lazy(delegatingHandle);
        Executor executor = (Executor) parent.executor.get();
        return new ViewPresenter(request, context, adSize, view, layoutHolder, container, viewFormatter, eventListener, lazyHandle, executor);
    }

    /**
     * The cast fails with ClassCastException at this call, not at construction, if the provider
     * yields another type.
     */
    public final ViewRenderer viewRenderer() {
        return (ViewRenderer) viewRenderer.get();
    }

    public final SessionInfo sessionInfo() {
        return (SessionInfo) sessionInfo.get();
    }

    /**
     * Java evaluates arguments left to right, so the providers are first resolved in this order:
     * fetcher, formatter, viewRenderer, validator, then a fresh viewOptions(), configProvider,
     * consent, notifier, reporter and exporter.
     */
    public final ViewBundle viewBundle() {
        return new ViewBundle((Fetcher) fetcher.get(), (Formatter2) formatter.get(), (ViewRenderer) viewRenderer.get(), (Validator) validator.get(), viewOptions(), (ConfigProvider) module.configProvider.get(), (Consent) consent.get(),
                (Notifier) notifier.get(), (Reporter) reporter.get(), (Exporter) exporter.get());
    }

    /**
     * Takes the same ten values in the same order as viewBundle(); only the class constructed
     * differs.
     */
    public final ViewBundleLite viewBundleLite() {
        return new ViewBundleLite((Fetcher) fetcher.get(), (Formatter2) formatter.get(), (ViewRenderer) viewRenderer.get(), (Validator) validator.get(), viewOptions(), (ConfigProvider) module.configProvider.get(), (Consent) consent.get(),
                (Notifier) notifier.get(), (Reporter) reporter.get(), (Exporter) exporter.get());
    }

    public final ViewOptions viewOptions() {
        ViewModule viewModuleRef = this.viewModule;
        int sizeHint = ListenerSet.SIZE_HINT;
        // Capacity 12 is a starting size: nine single entries are added, plus the source entries
        // and the module's view listeners, whose sizes are not fixed here.
        ListenerSetBuilder builder = new ListenerSetBuilder(12);
        builder.add((ListenerEntry) module.primaryEventEntry.get());
        builder.add((ListenerEntry) module.secondaryEventEntry.get());
        builder.add((ListenerEntry) module.auxiliaryEventEntry.get());
        SourceListener sourceListener = (SourceListener) module.sourceListener.get();
        ListenerExecutor listenerExecutor = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The resolved source listener becomes a set of entries paired with the DEFAULT executor,
        // later reused for the view event listener entry.
        Set sourceEntries = ListenerSets.of(sourceListener, listenerExecutor);
        Objects.requireNonNull(sourceEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(sourceEntries);
        builder.addAll(module.settings.viewListeners);
        Set emptyEntries = Collections.emptySet();
        Objects.requireNonNull(emptyEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyEntries);
        builder.add((ListenerEntry) module.finalEventEntry.get());
        TrackerListener trackerListenerValue = (TrackerListener) trackerListener.get();
        // The tracker listener is registered on ListenerExecutors.AUXILIARY and the loader
        // listener, below, on ListenerExecutors.ALTERNATE, while the source and view event entries
        // use DEFAULT.
        Set trackerEntries = Collections.singleton(new ListenerEntry(trackerListenerValue, ListenerExecutors.AUXILIARY));
        Objects.requireNonNull(trackerEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(trackerEntries);
        LoaderListener loaderListenerValue = (LoaderListener) loaderListener.get();
        builder.add(new ListenerEntry(loaderListenerValue, ListenerExecutors.ALTERNATE));
        Context context = (Context) module.context.get();
        Config config = (Config) parent.configHolder.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        Application application = (Application) contextModule.application;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // This entry is built on each call from the module context, the parent config, the
        // application and the converted module config, so it is a fresh entry every time.
        builder.add(ViewModule.createListenerEntry(context, config, application, ModuleConverter.convert(module.config)));
        builder.add((ListenerEntry) renderListenerEntry.get());
        ViewEventListener viewEventListenerValue = (ViewEventListener) viewEventListener.get();
        builder.add(new ListenerEntry(viewEventListenerValue, listenerExecutor));
        // The finished listener set is handed to the view module, which produces the ViewOptions.
        return viewModuleRef.createOptions(builder.build());
    }
}
