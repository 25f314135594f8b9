/*
 * Wires the ad object graph in one constructor pass, building provider factories from the
 * component module, the service graph, the task runner and the listener object, where each factory
 * takes providers made above it. Most results are wrapped in ScopedProvider and kept in fields,
 * while intermediate providers stay local. Some inputs are shared between branches: contextHolder
 * feeds three ChainFactory instances, adapterProvider five ConsentFactory instances and
 * interstitialProvider seven more. resolve() is the only method and reads the content provider
 * built partway through the constructor.
 */
package app.ads.wiring;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProviderGraph extends GraphBase {
    /**
     * All fields are final and assigned once in the constructor; componentModule, serviceGraph,
     * taskRunner, listeners and timerSource come from the caller, and the rest are built there.
     */
    public final ComponentModule componentModule;
    public final AdsComponent serviceGraph;
    /**
     * contextHolder, trackerHolder and profileHolder are created per graph, not passed in:
     * contextHolder goes to the three ChainFactory instances, trackerHolder to the TrackerFactory
     * near the end and profileHolder to the ProfileFactory just before it.
     */
    public final ContextHolder contextHolder;
    public final TaskRunner taskRunner;
    public final ListenerBase listeners;
    public final w3.TimerSource timerSource;
    public final ContextHolder trackerHolder;
    public final ContextHolder profileHolder;
    /**
     * Built straight from taskRunner and, like listenerSource and adapterConsentProvider, kept
     * without a ScopedProvider wrap; it feeds many factories below, including the pipelines, both
     * loaders, limit, network, two renderers and tracking.
     */
    public final Provider schedulerProvider;
    public final Provider viewPipeline;
    public final Provider requestProvider;
    public final Provider rendererPipeline;
    public final Provider rootProvider;
    public final Provider interstitialProvider;
    public final Provider redirectorProvider;
    public final Provider listenerSource;
    public final Provider adapterProvider;
    public final Provider adapterConsentProvider;
    public final Provider networkProvider;
    public final Provider videoProvider;
    public final Provider contentSource;
    public final Provider bannerProvider;
    public final Provider contentRouteProvider;
    public final Provider contentListenerProvider;
    public final Provider popupProvider;
    public final Provider sizeProvider;
    public final Provider fullscreenProvider;
    public final Provider inlineProvider;
    public final Provider overlayProvider;
    public final Provider appOpenProvider;
    public final Provider contentProviderAll;
    public final Provider placementProvider;

    /**
     * Statement order follows the dependencies: every factory gets providers created on earlier
     * lines, so moving a block above one it reads from would hand it a provider not yet built.
     * Almost every step repeats one idiom, wrapping a factory in ScopedProvider unless it already
     * is one, so a provider is never wrapped twice.
     */
    public ProviderGraph(ComponentModule componentModule, AdsComponent serviceGraph, TaskRunner taskRunner, ListenerBase listeners, w3.TimerSource timerSource) {
        super(1);
        this.componentModule = componentModule;
        this.serviceGraph = serviceGraph;
        this.contextHolder = new ContextHolder();
        this.taskRunner = taskRunner;
        this.listeners = listeners;
        this.timerSource = timerSource;
        this.trackerHolder = new ContextHolder();
        this.profileHolder = new ContextHolder();
        this.schedulerProvider = new SchedulerProvider(taskRunner);

        // The trailing integer on these factories differs between otherwise similar constructions;
        // for example PipelineFactory over networkProvider, shared and videoProvider appears with
        // 14, 13, 12 and 11, so keep each value with its own block when moving code.
        Provider pipeline = new PipelineFactory(serviceGraph.timeProvider, schedulerProvider, componentModule.inputProvider, 16);
        Object unset = ScopedProvider.UNSET;
        // viewPipeline is read by both viewChain and fullscreenChain, so both chains see the same
        // wrapped instance.
        this.viewPipeline = !(pipeline instanceof ScopedProvider) ? new ScopedProvider(pipeline) : pipeline;

        Provider viewChain = new ChainFactory(contextHolder, viewPipeline, 1);
        if (!(viewChain instanceof ScopedProvider)) {
            viewChain = new ScopedProvider(viewChain);
        }

        CallbackFactory callbackFactory = new CallbackFactory(componentModule.callbackSource, 11);
        Provider callbackProvider;
        if ((Object) callbackFactory instanceof ScopedProvider) {
            callbackProvider = callbackFactory;
        } else {
            callbackProvider = new ScopedProvider(callbackFactory);
        }

        // requestProvider is read by the loader and by the root, content and tracking pipelines,
        // so it has to exist before all four.
        Provider request = new CallbackFactory(schedulerProvider, 12);
        this.requestProvider = !(request instanceof ScopedProvider) ? new ScopedProvider(request) : request;

        // loaderProvider combines the scheduler, the module cache and requestProvider, and then
        // feeds both loaderConsent and callbackPipeline.
        LoaderFactory loaderFactory = new LoaderFactory(schedulerProvider, componentModule.cacheProvider, requestProvider, y.ParcelWriter.KEY, 1);
        Provider loaderProvider;
        if ((Object) loaderFactory instanceof ScopedProvider) {
            loaderProvider = loaderFactory;
        } else {
            loaderProvider = new ScopedProvider(loaderFactory);
        }

        ConsentFactory loaderConsent = new ConsentFactory(serviceGraph.environmentProvider, loaderProvider, 4);
        Provider loaderConsentProvider = (Object) loaderConsent instanceof ScopedProvider ? loaderConsent : new ScopedProvider(loaderConsent);

        SharedFactory loaderDefault = app.util.LoaderDefaults.INSTANCE;
        PipelineFactory callbackPipeline = new PipelineFactory(loaderProvider, callbackProvider, loaderDefault, 2);
        Provider callbackPipelineProvider = (Object) callbackPipeline instanceof ScopedProvider ? callbackPipeline : new ScopedProvider(callbackPipeline);

        // rendererPipeline gathers the callback, loader-consent and callback-pipeline providers
        // built just above plus two module inputs; it is later the source of the root, content and
        // tracking PipelineFactory instances (4, 3 and 5) and an argument of AdapterFactory.
        Provider renderer = new RendererFactory(callbackProvider, loaderConsentProvider, componentModule.contextProvider, callbackPipelineProvider, componentModule.rendererInput, 1);
        this.rendererPipeline = !(renderer instanceof ScopedProvider) ? new ScopedProvider(renderer) : renderer;

        // Read once into shared and passed to many factories below, so all of them receive the
        // same object.
        SharedFactory shared = app.util.SharedDefaults.INSTANCE;
        Provider rootPipeline = new PipelineFactory(rendererPipeline, shared, requestProvider, 4);
        Provider rootPipelineProvider = !(rootPipeline instanceof ScopedProvider) ? new ScopedProvider(rootPipeline) : rootPipeline;

        int marker = ListProvider.MARKER;
        // ListProvider takes two lists and only each list's own add order counts, so adding
        // viewChain between collection adds leaves the collections as rootCollection,
        // rootCollectionExtra, rootPipelineProvider. The capacities match the adds (1 and 3) and
        // are only sizing hints.
        ArrayList rootEntries = new ArrayList<>(1);
        ArrayList rootCollections = new ArrayList<>(3);
        rootCollections.add(serviceGraph.rootCollection);
        rootCollections.add(serviceGraph.rootCollectionExtra);
        rootEntries.add(viewChain);
        rootCollections.add(rootPipelineProvider);
        ListProvider rootList = new ListProvider(rootEntries, rootCollections);
        Provider root = new CallbackFactory(rootList, 19);
        this.rootProvider = !(root instanceof ScopedProvider) ? new ScopedProvider(root) : root;

        // If the ProviderHolder instance is already a ScopedProvider it is used as is.
        // interstitialProvider then feeds seven ConsentFactory instances, each paired with
        // componentModule.contextProvider and a different number: 15, 17, 20, 14, 21, 19 and 16.
        Provider defaultProvider = app.browser.ProviderHolder.INSTANCE;
        this.interstitialProvider = !(defaultProvider instanceof ScopedProvider) ? new ScopedProvider(defaultProvider) : defaultProvider;

        Provider redirector = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 15);
        this.redirectorProvider = !(redirector instanceof ScopedProvider) ? new ScopedProvider(redirector) : redirector;

        // Both come from taskRunner; receiverFactory is reused by adRoot, limit and network, while
        // listenerFactory only goes into configRenderer.
        ReceiverFactory receiverFactory = new ReceiverFactory(taskRunner);
        ListenerFactory listenerFactory = new ListenerFactory(taskRunner);

        RendererFactory configRenderer = new RendererFactory(componentModule.configProvider, componentModule.settingsProvider, schedulerProvider, listenerFactory, serviceGraph.generalProvider, 13);
        Provider configRendererProvider = (Object) configRenderer instanceof ScopedProvider ? configRenderer : new ScopedProvider(configRenderer);

        // Both wrap the listeners object; listenerSource is kept in a field unwrapped and is
        // reused later by listenerRenderer.
        GraphGroup graphGroup = new GraphGroup(listeners, 1);
        this.listenerSource = new ListenerAdapter(listeners);

        // AdRootFactory takes fourteen positional inputs; its result, adapterProvider, is the base
        // for adapterConsentProvider and four more ConsentFactory instances with shared (12, 9, 13
        // and 11).
        Provider adRoot = new AdRootFactory(serviceGraph.environmentProvider, shared, componentModule.contextProvider, componentModule.handlerProvider, receiverFactory, schedulerProvider, serviceGraph.rootInput, configRendererProvider, graphGroup, listenerSource, componentModule.adRootInput, serviceGraph.sessionInput, componentModule.adRootExtra, serviceGraph.generalProvider);
        this.adapterProvider = !(adRoot instanceof ScopedProvider) ? new ScopedProvider(adRoot) : adRoot;

        this.adapterConsentProvider = new ConsentFactory(adapterProvider, shared, 10);

        // networkProvider (from LimitFactory) and videoProvider (from NetworkFactory) share the
        // environment, limitSource, receiver, scheduler and config inputs; the pair is then
        // combined by four PipelineFactory instances with shared, 14, 13, 12 and 11, for the
        // content, popup, banner and app-open lists.
        Provider limit = new LimitFactory(serviceGraph.environmentProvider, componentModule.limitSource, componentModule.limitExtra, receiverFactory, schedulerProvider, componentModule.configProvider, 2);
        this.networkProvider = !(limit instanceof ScopedProvider) ? new ScopedProvider(limit) : limit;

        Provider network = new NetworkFactory(serviceGraph.environmentProvider, componentModule.limitSource, receiverFactory, schedulerProvider, componentModule.configProvider, componentModule.indexProvider, serviceGraph.mediaProvider, 2);
        this.videoProvider = !(network instanceof ScopedProvider) ? new ScopedProvider(network) : network;

        Provider networkPipeline = new PipelineFactory(networkProvider, shared, videoProvider, 14);
        Provider networkPipelineProvider = !(networkPipeline instanceof ScopedProvider) ? new ScopedProvider(networkPipeline) : networkPipeline;

        Provider interstitialConsent = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 17);
        Provider interstitialConsentProvider = !(interstitialConsent instanceof ScopedProvider) ? new ScopedProvider(interstitialConsent) : interstitialConsent;

        Provider placementConsent = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 20);
        Provider placementConsentProvider = !(placementConsent instanceof ScopedProvider) ? new ScopedProvider(placementConsent) : placementConsent;

        // One entry, placementConsentProvider, and one collection, placementCollection; the list
        // passes through a scheduler ConsentFactory (22) and a shared ConsentFactory (5) before
        // joining contentEntries.
        ArrayList placementEntries = new ArrayList<>(1);
        ArrayList placementCollections = new ArrayList<>(1);
        placementCollections.add(serviceGraph.placementCollection);
        placementEntries.add(placementConsentProvider);
        ListProvider placementList = new ListProvider(placementEntries, placementCollections);
        Provider placementSchedule = new ConsentFactory(placementList, schedulerProvider, 22);
        Provider placementScheduleProvider = !(placementSchedule instanceof ScopedProvider) ? new ScopedProvider(placementSchedule) : placementSchedule;

        ConsentFactory placementShared = new ConsentFactory(placementScheduleProvider, shared, 5);
        ConsentFactory adapterShared = new ConsentFactory(adapterProvider, shared, 12);

        Provider contentPipeline = new PipelineFactory(rendererPipeline, shared, requestProvider, 3);
        Provider contentPipelineProvider = !(contentPipeline instanceof ScopedProvider) ? new ScopedProvider(contentPipeline) : contentPipeline;

        // contentList ends with six entries in this order: contentEntry, contentEntryExtra,
        // networkPipelineProvider, interstitialConsentProvider, placementShared, adapterShared;
        // and three collections: contentCollection, contentCollectionExtra,
        // contentPipelineProvider.
        ArrayList contentEntries = new ArrayList<>(6);
        ArrayList contentCollections = new ArrayList<>(3);
        contentEntries.add(serviceGraph.contentEntry);
        contentEntries.add(serviceGraph.contentEntryExtra);
        contentCollections.add(serviceGraph.contentCollection);
        contentCollections.add(serviceGraph.contentCollectionExtra);
        contentEntries.add(networkPipelineProvider);
        contentEntries.add(interstitialConsentProvider);
        contentEntries.add(placementShared);
        contentEntries.add(adapterShared);
        contentCollections.add(contentPipelineProvider);
        ListProvider contentList = new ListProvider(contentEntries, contentCollections);
        CallbackFactory contentFactory = new CallbackFactory(contentList, 18);
        // contentSource is what resolve() reads, and the banner loader below is built on top of
        // it, so it must come first.
        this.contentSource = (Object) contentFactory instanceof ScopedProvider ? contentFactory : new ScopedProvider(contentFactory);

        // bannerProvider is reused by three WrapperFactory instances with listeners, numbered 7, 3
        // and 0, which end up in listenerCollections, bannerCollections and appOpenCollections.
        Provider banner = new LoaderFactory(contentSource, schedulerProvider, componentModule.handlerProvider, shared, 5);
        this.bannerProvider = !(banner instanceof ScopedProvider) ? new ScopedProvider(banner) : banner;

        WrapperFactory bannerWrapper = new WrapperFactory(listeners, bannerProvider, 7);

        // The route renderer combines a resolver and a probe built on listeners with the
        // environment, routeInput and contextKey; contextKey is reused later by listenerRenderer.
        ResolverFactory resolverFactory = new ResolverFactory(listeners, serviceGraph.environmentProvider, serviceGraph.formatProvider);
        ProbeFactory probeFactory = new ProbeFactory(listeners);
        ContextKey contextKey = xa.ContextKeys.DEFAULT;
        Provider route = new RendererFactory(resolverFactory, serviceGraph.environmentProvider, componentModule.routeInput, probeFactory, contextKey, 3);
        this.contentRouteProvider = !(route instanceof ScopedProvider) ? new ScopedProvider(route) : route;

        TrackerFactory routeTracker = new TrackerFactory(listeners, contentRouteProvider, shared, 2);

        // Four entries (listenerEntry, redirectorProvider, adapterConsentProvider, routeTracker)
        // and three collections (listenerCollection, listenerCollectionExtra, bannerWrapper). The
        // resulting contentListenerProvider also feeds AdapterFactory and listenerCallback, which
        // leads into inlineChain, so this block must precede the inline one.
        ArrayList listenerEntries = new ArrayList<>(4);
        ArrayList listenerCollections = new ArrayList<>(3);
        listenerEntries.add(serviceGraph.listenerEntry);
        listenerCollections.add(serviceGraph.listenerCollection);
        listenerCollections.add(serviceGraph.listenerCollectionExtra);
        listenerEntries.add(redirectorProvider);
        listenerEntries.add(adapterConsentProvider);
        listenerCollections.add(bannerWrapper);
        listenerEntries.add(routeTracker);
        ListProvider listenerList = new ListProvider(listenerEntries, listenerCollections);
        Provider contentListener = new CallbackFactory(listenerList, 20);
        this.contentListenerProvider = !(contentListener instanceof ScopedProvider) ? new ScopedProvider(contentListener) : contentListener;

        Provider popupPipeline = new PipelineFactory(networkProvider, shared, videoProvider, 13);
        Provider popupPipelineProvider = !(popupPipeline instanceof ScopedProvider) ? new ScopedProvider(popupPipeline) : popupPipeline;

        Provider popupConsent = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 14);
        Provider popupConsentProvider = !(popupConsent instanceof ScopedProvider) ? new ScopedProvider(popupConsent) : popupConsent;

        ConsentFactory popupAdapter = new ConsentFactory(adapterProvider, shared, 9);

        // Five entries and two service-graph collections; popupProvider is read afterwards only by
        // AdapterFactory.
        ArrayList popupEntries = new ArrayList<>(5);
        ArrayList popupCollections = new ArrayList<>(2);
        popupEntries.add(serviceGraph.popupEntry);
        popupEntries.add(serviceGraph.popupEntryExtra);
        popupCollections.add(serviceGraph.popupCollection);
        popupCollections.add(serviceGraph.popupCollectionExtra);
        popupEntries.add(popupPipelineProvider);
        popupEntries.add(popupConsentProvider);
        popupEntries.add(popupAdapter);
        ListProvider popupList = new ListProvider(popupEntries, popupCollections);
        Provider popup = new CallbackFactory(popupList, 17);
        this.popupProvider = !(popup instanceof ScopedProvider) ? new ScopedProvider(popup) : popup;

        Provider settingsConsent = new ConsentFactory(schedulerProvider, componentModule.settingsProvider, 23);
        Provider settingsConsentProvider = !(settingsConsent instanceof ScopedProvider) ? new ScopedProvider(settingsConsent) : settingsConsent;

        ConsentFactory settingsShared = new ConsentFactory(settingsConsentProvider, shared, 8);

        ArrayList holderEntries = new ArrayList<>(1);
        ArrayList holderCollections = new ArrayList<>(1);
        holderCollections.add(serviceGraph.holderCollection);
        holderEntries.add(settingsShared);
        ListProvider holderList = new ListProvider(holderEntries, holderCollections);
        // Built but not kept.
        if ((Object) new HolderFactory(holderList, 1) instanceof ScopedProvider) {}

        Provider sizeConsent = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 21);
        Provider sizeConsentProvider = !(sizeConsent instanceof ScopedProvider) ? new ScopedProvider(sizeConsent) : sizeConsent;

        ArrayList sizeEntries = new ArrayList<>(1);
        ArrayList sizeCollections = new ArrayList<>(1);
        sizeCollections.add(serviceGraph.sizeCollection);
        sizeEntries.add(sizeConsentProvider);
        ListProvider sizeList = new ListProvider(sizeEntries, sizeCollections);
        // A HolderFactory over one consent entry and one collection; sizeProvider is the last
        // argument of AdapterFactory.
        Provider size = new HolderFactory(sizeList, 0);
        this.sizeProvider = !(size instanceof ScopedProvider) ? new ScopedProvider(size) : size;

        // Same contextHolder and viewPipeline as viewChain, but with 2 instead of 1, giving a
        // separate provider.
        Provider fullscreenChain = new ChainFactory(contextHolder, viewPipeline, 2);
        if (!(fullscreenChain instanceof ScopedProvider)) {
            fullscreenChain = new ScopedProvider(fullscreenChain);
        }

        ConsentFactory fullscreenAdapter = new ConsentFactory(adapterProvider, shared, 13);

        // Local but shared: listenerWrapper (4) joins the fullscreen entries and inlineWrapper (5)
        // the inline entries, both over this one wrapped renderer.
        Provider listenerRenderer = new RendererFactory(serviceGraph.environmentProvider, listenerSource, schedulerProvider, componentModule.cacheProvider, contextKey, 2);
        if (!(listenerRenderer instanceof ScopedProvider)) {
            listenerRenderer = new ScopedProvider(listenerRenderer);
        }

        WrapperFactory listenerWrapper = new WrapperFactory(listeners, listenerRenderer, 4);
        ProfileFactory fullscreenProfile = new ProfileFactory(listeners, serviceGraph.timeProvider, componentModule.cacheProvider, schedulerProvider, serviceGraph.formatProvider, 3);

        // Eight entries: the four service-graph fullscreen entries, then fullscreenChain,
        // fullscreenAdapter, listenerWrapper and fullscreenProfile; the three collections all come
        // from the service graph.
        ArrayList fullscreenEntries = new ArrayList<>(8);
        ArrayList fullscreenCollections = new ArrayList<>(3);
        fullscreenEntries.add(serviceGraph.fullscreenEntry);
        fullscreenEntries.add(serviceGraph.fullscreenSecondEntry);
        fullscreenEntries.add(serviceGraph.fullscreenThirdEntry);
        fullscreenCollections.add(serviceGraph.fullscreenCollection);
        fullscreenCollections.add(serviceGraph.fullscreenSecondCollection);
        fullscreenCollections.add(serviceGraph.fullscreenThirdCollection);
        fullscreenEntries.add(serviceGraph.fullscreenFourthEntry);
        fullscreenEntries.add(fullscreenChain);
        fullscreenEntries.add(fullscreenAdapter);
        fullscreenEntries.add(listenerWrapper);
        fullscreenEntries.add(fullscreenProfile);
        ListProvider fullscreenList = new ListProvider(fullscreenEntries, fullscreenCollections);
        Provider fullscreen = new CallbackFactory(fullscreenList, 21);
        this.fullscreenProvider = !(fullscreen instanceof ScopedProvider) ? new ScopedProvider(fullscreen) : fullscreen;

        // Wraps the already scoped contentListenerProvider in a CallbackFactory (15); its scoped
        // form is what inlineChain reads beside contextHolder.
        Provider listenerCallback = new CallbackFactory(contentListenerProvider, 15);
        Provider listenerCallbackProvider = !(listenerCallback instanceof ScopedProvider) ? new ScopedProvider(listenerCallback) : listenerCallback;

        ChainFactory inlineChain = new ChainFactory(contextHolder, listenerCallbackProvider, 0);

        Provider inlineConsent = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 19);
        Provider inlineConsentProvider = !(inlineConsent instanceof ScopedProvider) ? new ScopedProvider(inlineConsent) : inlineConsent;

        WrapperFactory inlineWrapper = new WrapperFactory(listeners, listenerRenderer, 5);

        // Three entries and one collection; inlineProvider is read by AdapterFactory and by the
        // final placement ConsentFactory, so both come after this block.
        ArrayList inlineEntries = new ArrayList<>(3);
        ArrayList inlineCollections = new ArrayList<>(1);
        inlineCollections.add(serviceGraph.inlineCollection);
        inlineEntries.add(inlineChain);
        inlineEntries.add(inlineConsentProvider);
        inlineEntries.add(inlineWrapper);
        ListProvider inlineList = new ListProvider(inlineEntries, inlineCollections);
        Provider inline = new CallbackFactory(inlineList, 24);
        this.inlineProvider = !(inline instanceof ScopedProvider) ? new ScopedProvider(inline) : inline;

        // Collections.emptyList() is immutable, so this ListProvider carries only
        // holderExtraCollection and must not add to its entries.
        List noHolderEntries = Collections.emptyList();
        ArrayList holderExtraCollections = new ArrayList<>(1);
        holderExtraCollections.add(serviceGraph.holderExtraCollection);
        ListProvider holderExtraList = new ListProvider(noHolderEntries, holderExtraCollections);
        // Built but not kept.
        if ((Object) new HolderFactory(holderExtraList, 3) instanceof ScopedProvider) {}

        Provider bannerPipeline = new PipelineFactory(networkProvider, shared, videoProvider, 12);
        Provider bannerPipelineProvider = !(bannerPipeline instanceof ScopedProvider) ? new ScopedProvider(bannerPipeline) : bannerPipeline;

        WrapperFactory bannerListener = new WrapperFactory(listeners, bannerProvider, 3);

        ArrayList bannerEntries = new ArrayList<>(1);
        ArrayList bannerCollections = new ArrayList<>(1);
        bannerEntries.add(bannerPipelineProvider);
        bannerCollections.add(bannerListener);
        ListProvider bannerList = new ListProvider(bannerEntries, bannerCollections);
        // Built but not kept.
        if ((Object) new CallbackFactory(bannerList, 26) instanceof ScopedProvider) {}

        Provider appOpenConsent = new ConsentFactory(this.interstitialProvider, componentModule.contextProvider, 16);
        Provider appOpenConsentProvider = !(appOpenConsent instanceof ScopedProvider) ? new ScopedProvider(appOpenConsent) : appOpenConsent;

        ConsentFactory appOpenAdapter = new ConsentFactory(adapterProvider, shared, 11);
        WrapperFactory appOpenBanner = new WrapperFactory(listeners, bannerProvider, 0);

        // overlayProvider depends only on two service-graph providers; overlayWrapper (1) puts it
        // in the app-open entries and overlayListener (2) in the placement tail.
        Provider overlay = new OverlayFactory(serviceGraph.environmentProvider, serviceGraph.generalProvider, 23);
        this.overlayProvider = !(overlay instanceof ScopedProvider) ? new ScopedProvider(overlay) : overlay;

        WrapperFactory overlayWrapper = new WrapperFactory(listeners, overlayProvider, 1);

        ArrayList appOpenEntries = new ArrayList<>(3);
        ArrayList appOpenCollections = new ArrayList<>(2);
        appOpenCollections.add(serviceGraph.appOpenCollection);
        appOpenEntries.add(appOpenConsentProvider);
        appOpenEntries.add(appOpenAdapter);
        appOpenCollections.add(appOpenBanner);
        appOpenEntries.add(overlayWrapper);
        ListProvider appOpenList = new ListProvider(appOpenEntries, appOpenCollections);
        // The combiner takes the three-entry, two-collection list; the LoaderFactory below joins
        // it with a one-entry list holding appOpenPipelineProvider and no collections, plus shared
        // and the module handler.
        CombinerFactory appOpenCombiner = new CombinerFactory(appOpenList);

        Provider appOpenPipeline = new PipelineFactory(networkProvider, shared, videoProvider, 11);
        Provider appOpenPipelineProvider = !(appOpenPipeline instanceof ScopedProvider) ? new ScopedProvider(appOpenPipeline) : appOpenPipeline;

        ArrayList appOpenPipelineEntries = new ArrayList<>(1);
        List noAppOpenCollections = Collections.emptyList();
        appOpenPipelineEntries.add(appOpenPipelineProvider);
        ListProvider appOpenPipelineList = new ListProvider(appOpenPipelineEntries, noAppOpenCollections);
        Provider appOpen = new LoaderFactory(appOpenCombiner, appOpenPipelineList, shared, componentModule.handlerProvider, 6);
        this.appOpenProvider = !(appOpen instanceof ScopedProvider) ? new ScopedProvider(appOpen) : appOpen;

        Provider trackingPipeline = new PipelineFactory(rendererPipeline, shared, requestProvider, 5);
        Provider trackingPipelineProvider = !(trackingPipeline instanceof ScopedProvider) ? new ScopedProvider(trackingPipeline) : trackingPipeline;

        // No entries and two collections, trackingCollection then trackingPipelineProvider;
        // PipelineFactory 17 joins this list with the time and scheduler providers into
        // trackingProvider for AdapterFactory.
        List noTrackingEntries = Collections.emptyList();
        ArrayList trackingCollections = new ArrayList<>(2);
        trackingCollections.add(serviceGraph.trackingCollection);
        trackingCollections.add(trackingPipelineProvider);
        ListProvider trackingList = new ListProvider(noTrackingEntries, trackingCollections);
        PipelineFactory trackingFactory = new PipelineFactory(serviceGraph.timeProvider, trackingList, schedulerProvider, 17);
        Provider trackingProvider = (Object) trackingFactory instanceof ScopedProvider ? trackingFactory : new ScopedProvider(trackingFactory);

        // profileProvider has to precede trackerProvider because TrackerFactory takes it as input;
        // both also go to AdapterFactory.
        ProfileFactory profileFactory = new ProfileFactory(this.profileHolder, serviceGraph.timeProvider, componentModule.cacheProvider, schedulerProvider, componentModule.profileInput, 1);
        Provider profileProvider;
        if ((Object) profileFactory instanceof ScopedProvider) {
            profileProvider = profileFactory;
        } else {
            profileProvider = new ScopedProvider(profileFactory);
        }

        TrackerFactory trackerFactory = new TrackerFactory(this.trackerHolder, serviceGraph.timeProvider, profileProvider, 1);
        Provider trackerProvider = (Object) trackerFactory instanceof ScopedProvider ? trackerFactory : new ScopedProvider(trackerFactory);

        // The context callback comes from a one-entry list holding the module context provider in
        // a listener WrapperFactory (8), plus one service-graph collection.
        WrapperFactory contextWrapper = new WrapperFactory(listeners, componentModule.contextProvider, 8);

        ArrayList contextEntries = new ArrayList<>(1);
        ArrayList contextCollections = new ArrayList<>(1);
        contextCollections.add(serviceGraph.contextCollection);
        contextEntries.add(contextWrapper);
        ListProvider contextList = new ListProvider(contextEntries, contextCollections);
        CallbackFactory contextCallback = new CallbackFactory(contextList, 25);
        Provider contextCallbackProvider = (Object) contextCallback instanceof ScopedProvider ? contextCallback : new ScopedProvider(contextCallback);

        // AdapterFactory takes seventeen inputs, so it follows every block it reads, from
        // popupProvider through sizeProvider; its result is kept as contentProviderAll.
        Provider adapter = new AdapterFactory(popupProvider, contentListenerProvider, serviceGraph.adapterInput, inlineProvider, serviceGraph.adapterExtra, componentModule.contextProvider, trackingProvider, rendererPipeline, trackerProvider, profileProvider, componentModule.adRootInput, contextCallbackProvider, componentModule.configProvider, componentModule.settingsProvider, componentModule.limitExtra, componentModule.indexProvider, sizeProvider);
        this.contentProviderAll = !(adapter instanceof ScopedProvider) ? new ScopedProvider(adapter) : adapter;

        // rootProvider from near the top gets two more layers: a scoped HolderFactory (6), then an
        // unscoped HolderFactory (4) that becomes the only collection of the placement tail list.
        Provider rootHolder = new HolderFactory(this.rootProvider, 6);
        Provider rootHolderProvider = !(rootHolder instanceof ScopedProvider) ? new ScopedProvider(rootHolder) : rootHolder;

        HolderFactory rootHolderWrapper = new HolderFactory(rootHolderProvider, 4);
        WrapperFactory overlayListener = new WrapperFactory(listeners, overlayProvider, 2);

        ArrayList placementTailEntries = new ArrayList<>(1);
        ArrayList placementTailCollections = new ArrayList<>(1);
        placementTailCollections.add(rootHolderWrapper);
        placementTailEntries.add(overlayListener);
        ListProvider placementTailList = new ListProvider(placementTailEntries, placementTailCollections);
        Provider placementCallback = new CallbackFactory(placementTailList, 29);
        Provider placementCallbackProvider = !(placementCallback instanceof ScopedProvider) ? new ScopedProvider(placementCallback) : placementCallback;

        // Last step: joins inlineProvider with the scoped placement callback (29 over the tail
        // list) in a ConsentFactory numbered 24.
        Provider placement = new ConsentFactory(inlineProvider, placementCallbackProvider, 24);
        this.placementProvider = !(placement instanceof ScopedProvider) ? new ScopedProvider(placement) : placement;
    }

    /**
     * Reads the provider on every call and casts the result; anything that is not a ContentHolder
     * raises ClassCastException.
     */
    public final ContentHolder resolve() {
        return (ContentHolder) contentSource.get();
    }
}
