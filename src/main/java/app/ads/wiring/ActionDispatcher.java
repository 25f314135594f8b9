/*
 * Bundles many small adapters into one class: each instance stores one target object and an
 * integer type, and each interface method casts the target to the class it needs and forwards the
 * call. Which methods work on an instance therefore depends on how it was built; calling a method
 * that expects a different target class fails with a ClassCastException. accept, reset, onFailure
 * and onResult branch on type to choose among several target kinds. The other methods drive a
 * pausable timer, a composite timeline, a one-time request start, task-to-future bridging, a large
 * provider graph that produces a signals future, and serialized events sent through a binder
 * proxy.
 */
package app.ads.wiring;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import adsclient.AdInfo;
import app.ads.AdLoaderBuilder;
import adsclient.AppEventCallback;
import app.ads.FlagsRegistry;
import app.ads.ResponseInfoParcel;
import app.util.AdUtils;
import adsinternal.ContextBindings;
import adsinternal.DefaultSignals;
import app.util.ExpressionUtils;
import adsinternal.IndexedFactory;
import adsinternal.MapUtils;
import adsinternal.ProviderBinder;
import adsinternal.ProviderDefaults;
import adsinternal.ProvidersHolder6;
import adsinternal.RendererStageModule;
import adsinternal.RequestDefaults;
import adsinternal.SharedProviders;
import adsinternal.SignalsStageModule;
import adsinternal.StringUtils;
import adsruntime.AdsRuntime;
import adsruntime.Toggleable;
import adsutil.ErrorInfo;
import app.logging.Logger2;
import clock.ClockProvider;
import collect.ConcurrentNavigableMapCreator;
import compat.TypedFactory;
import defaults.DefaultKeys;
import inject.MainBinding;
import presets.PresetKeys;
import provider.HttpClientProvider;
import signals.AdCallback;
import signals.CallbackProvider;
import signals.SignalBundle;
import signals.SignalGraph;
import signals.SignalModule;
import tasks.PendingTask;
import tasks.TaskListener;
import tasks.TaskResult;

/**
 * Both fields are final, so an instance never changes its target after construction. Thread safety
 * of each path depends on the locks the target supplies, such as the request lock in postResponse,
 * the timer lock in pause and resume, and the holder lock in reset and onResult.
 */
public final class ActionDispatcher implements Timeline, Resumable, FailureListener, Acceptor, Pausable, Toggleable, RequestFactory, ResultListener, Resettable, RemoteCallback, InfoFetcher, SignalRequestBuilder, DatabaseRunner, TaskListener, RequestBuilder {
    public static ActionDispatcher instance;
    /**
     * The delegate that every method casts. Its runtime class must match the method being called:
     * a Timeline[] for runUntil and nextDeadline, a TimerHolder for pause and resume, a
     * HandlerExecutor for postError and postResponse, and an AtomicBoolean for startOnce.
     */
    public final Object target;
    /**
     * Chooses the branch in accept, reset, onFailure and onResult. The Handler constructor always
     * sets this to 1.
     */
    public final int type;

    /**
     * Type 6 gets a WeakHashMap target, whose keys can be reclaimed once nothing else refers to
     * them. Every other type gets an AtomicBoolean that starts false, which startOnce uses as a
     * one-shot latch.
     */
    public ActionDispatcher(int i) {
        this.type = i;
        if (i == 6) {
            this.target = new WeakHashMap();
            return;
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.target = atomicBoolean;
    }

    /**
     * Wraps the handler so that postError and postResponse can post their delivery tasks to that
     * handler's thread. Those two methods need this constructor, because they cast the target back
     * to HandlerExecutor and read its handler.
     */
    public ActionDispatcher(Handler handler) {
        this.type = 1;
        this.target = new HandlerExecutor(handler);
    }

    /**
     * General form: the caller supplies the target and the type, and must pair them to match the
     * methods it will call.
     */
    public ActionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Builds a new MainBinding from six newly created factories on every call, so callers never
     * share factory instances. The integer arguments are passed through unchanged to the factory
     * constructors.
     */
    public static MainBinding createDefaultFactory() {
        return new MainBinding(new DefaultFactory(), new IndexedFactory(1), new WrappedFactory(new DefaultFactory(), 9), new TypedFactory(5), new DefaultFactory(),
                new IndexedFactory(29, null));
    }

    /**
     * Wraps the error in a RequestResult and posts a ResponseTask with no follow-up runnable.
     * Unlike postResponse, it leaves the request's delivered flag as it was.
     */
    public void postError(QueuedRequest request, RequestError requestError) {
        request.log("post-error");
        RequestResult result = new RequestResult(requestError);
        Executor executor = (Executor) this.target;
        // The trailing 0 picks the ResponseTask variant that delivers a result; startOnce uses
        // variant 1 of the same class.
        Runnable rr = new ResponseTask(request, result, null, 0);
        ((HandlerExecutor) executor).handler.post((Runnable) rr);
    }

    /**
     * Sets delivered under the request's own lock before anything is posted. Code that checks the
     * flag under that lock therefore sees it as true by the time the response task can run. The
     * optional runnable travels inside the ResponseTask together with the result.
     */
    public void postResponse(QueuedRequest request, RequestResult result, Runnable runnable) {
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.log("post-response");
        Executor executor = (Executor) this.target;
        Runnable rr = new ResponseTask(request, result, runnable, 0);
        ((HandlerExecutor) executor).handler.post((Runnable) rr);
    }

    /**
     * Delivers the stored value to the listener passed in. Type 10 gives an AdContext to an
     * AdContextListener, and type 19 splits a Pair of two strings into the event name and data for
     * an AppEventCallback. Any other type treats the target as a ResponseSource and logs its
     * request, as an AdStage, together with its message. The argument must be the listener class
     * that matches this instance's type.
     */
    @Override // ads.Acceptor
    public void accept(Object obj) {
        switch (this.type) {
            case 10: {
                AdContext adContext = (AdContext) this.target;
                ((AdContextListener) obj).onAdContext(adContext);
                return;
            }
            case 19: {
                Pair pair = (Pair) this.target;
                ((AppEventCallback) obj).onEvent((String) pair.first, (String) pair.second);
                return;
            }
            // Covers every type other than 10 and 19, so an instance built for some unrelated
            // purpose ends up here and fails on the ResponseSource cast.
            default: {
                ResponseSource source = (ResponseSource) this.target;
                LogListener listener = (LogListener) obj;
                Object request = source.request;
                String message = source.message;
                listener.logEvent((AdStage) request, message);
                return;
            }
        }
    }

    /**
     * The boolean argument is not read. The toggle re-applies the state it already holds.
     */
    @Override // adsruntime.Toggleable
    public void setEnabled(boolean z) {
        Toggle toggle = (Toggle) this.target;
        toggle.apply(toggle.state);
    }

    /**
     * Holding the timer's lock, this cancels a pending scheduled future and records how much time
     * was left before its deadline. The time is measured with the elapsed-realtime clock, so
     * changes to wall-clock time do not affect it. If nothing is pending, remainingMillis is set
     * to -1 so that resume will not reschedule. Calling pause again while already paused does
     * nothing. Example: a deadline of 10000 ms with elapsed realtime at 7500 ms stores 2500.
     */
    @Override // ads.Pausable
    public void pause() {
        AripayUserInfoTask lZDateTimePickerTask = ((TimerHolder) this.target).timer;
        synchronized (lZDateTimePickerTask) {
            if (!lZDateTimePickerTask.paused) {
                final ScheduledFuture<?> future = lZDateTimePickerTask.scheduledFuture;
                boolean z = true;
                // A null future means nothing has been scheduled yet. A future that is already
                // cancelled has no time left to save.
                if (future == null || future.isCancelled()) {
                    z = false;
                }
                if (z) {
                    // Cancels with interruption allowed, so a task that is already running can be
                    // interrupted.
                    lZDateTimePickerTask.scheduledFuture.cancel(true);
                    long j = lZDateTimePickerTask.deadlineMillis;
                    // Only checks that the clock is present; the elapsed time itself is read
                    // straight from SystemClock.
                    Objects.requireNonNull((ClockProvider) lZDateTimePickerTask.clock);
                    lZDateTimePickerTask.remainingMillis = j - SystemClock.elapsedRealtime();
                } else {
                    lZDateTimePickerTask.remainingMillis = -1L;
                }
                lZDateTimePickerTask.paused = true;
            }
        }
    }

    /**
     * Reschedules only when pause stored a positive remainder and the future is still cancelled. A
     * remainder of -1, or zero and below when the deadline had already passed at pause time,
     * leaves the timer unscheduled. The paused flag is cleared in every case.
     */
    @Override // ads.Resumable
    public void resume() {
        AripayUserInfoTask lZDateTimePickerTask = ((TimerHolder) this.target).timer;
        synchronized (lZDateTimePickerTask) {
            if (lZDateTimePickerTask.paused) {
                // The remainingMillis test runs first and short-circuits. When pause found no
                // future and stored -1, isCancelled is therefore never called on a null future.
                if (lZDateTimePickerTask.remainingMillis > 0L && lZDateTimePickerTask.scheduledFuture.isCancelled()) {
                    lZDateTimePickerTask.schedule(lZDateTimePickerTask.remainingMillis);
                }
                lZDateTimePickerTask.paused = false;
            }
        }
    }

    /**
     * Type 4 stops the target. Type 13 sends an initialize event through the listener proxy held
     * as the target. Every other type drops the holder's connection under the holder's lock, the
     * same lock that onResult type 21 holds when it installs a session.
     */
    @Override // ads.Resettable
    public void reset() {
        int i = this.type;
        if (i == 4) {
            Logger2.debug("Rejecting reference for JS Engine.");
            ((Stoppable) this.target).stop();
        } else if (i != 13) {
            synchronized ((ServiceHolder) this.target) {
                ((ServiceHolder) this.target).connection = null;
            }
        } else {
            dispatchEvent(new AfmaEvent("initialize"));
        }
    }

    /**
     * Repeatedly finds the earliest deadline among the child timelines and runs only the children
     * due at that deadline, passing them the limit j. It loops while a round made progress and
     * returns whether any round did. It stops when no child has a deadline (Long.MIN_VALUE) or
     * when a round makes no progress. Example: with children at 5 and 9, the child at 5 runs
     * first; if it makes progress, the next round recomputes the deadline and may run the child at
     * 9.
     */
    @Override // ads.Timeline
    public boolean runUntil(long j) {
        boolean anyProgress = false;
        boolean progress;
        do {
            // Recomputed on every pass, because running a child can change its own next deadline.
            long nextDeadline = nextDeadline();
            if (nextDeadline == Long.MIN_VALUE) {
                return anyProgress;
            }
            Timeline[] timelines = (Timeline[]) this.target;
            progress = false;
            for (Timeline timeline : timelines) {
                // Comparing each child's own deadline with the minimum picks only the children
                // that are due first. Several children with equal deadlines all run in the same
                // round.
                if (timeline.nextDeadline() == nextDeadline) {
                    progress |= timeline.runUntil(j);
                }
            }
            anyProgress |= progress;
        } while (progress);
        return anyProgress;
    }

    /**
     * Long.MIN_VALUE means "no deadline", both for the children and for this method's result.
     * Children that report it are skipped. If no child reports a real deadline, the Long.MAX_VALUE
     * starting value is turned back into MIN_VALUE. Example: children at MIN_VALUE, 40 and 25 give
     * 25, and an empty array gives MIN_VALUE.
     */
    @Override // ads.Timeline
    public long nextDeadline() {
        long j = Long.MAX_VALUE;
        for (Timeline timeline : (Timeline[]) this.target) {
            long nextDeadline = timeline.nextDeadline();
            if (nextDeadline != Long.MIN_VALUE) {
                j = Math.min(j, nextDeadline);
            }
        }
        // A child that reports exactly Long.MAX_VALUE is also reported here as having no deadline.
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    /**
     * Forwards to the holder's delegate and rewraps any RemoteException as an AdapterException, so
     * callers only have to handle the adapter's exception type.
     */
    @Override // ads.InfoFetcher
    public AdInfo fetchInfo() throws AdapterException {
        InfoHolder infoHolder = (InfoHolder) this.target;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return ((InfoSource) infoHolder.delegate).fetch();
        } catch (RemoteException e) {
            throw new AdapterException(e);
        }
    }

    /**
     * Only type 15 reacts; every other type ignores the failure. The throwable is converted into
     * an error parcel. Its own message is used when it is non-empty, otherwise the parcel's text,
     * and the parcel's code is sent along with it. A RemoteException from the callback is logged
     * rather than thrown, so a failing client cannot break the failure path.
     */
    @Override // app.ads.wiring.FailureListener
    public void onFailure(Throwable th) {
        int i = this.type;
        if (i != 15) {
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ParcelFileCallback parcelFileCallback = (ParcelFileCallback) this.target;
                ResponseInfoParcel responseInfoParcel = AdUtils.toAdError(th);
                String message = th.getMessage();
                if (StringUtils.isNullOrEmpty(message)) {
                    message = responseInfoParcel.text;
                }
                parcelFileCallback.onResponse(new ErrorInfo(message, responseInfoParcel.code));
            } catch (RemoteException e) {
                Logger2.error("Service can't call client", e);
            }
        }
    }

    /**
     * Chooses the id using the global feature flag, then decides under the state lock. States
     * other than 1 and 3 get an already failed future with code 2. If a start has already
     * happened, the existing shared future is returned. Otherwise the state moves to 3, the id is
     * stored, the worker starts, and a StartTask is attached that runs on the main dispatcher when
     * the future completes. Repeated calls while started is true share one future and do not start
     * the worker again.
     */
    @Override // app.ads.wiring.RemoteCallback
    public Future2 createRequest(RequestParams requestParams) {
        StateHolder stateHolder = (StateHolder) ((ProviderHolder) this.target).stateHolder;
        // The flag is read before the lock is taken. When the call then returns an existing
        // future, the id chosen here is discarded.
        String value = ((Boolean) FeatureFlags.instance.get()).booleanValue() ? requestParams.primaryId : requestParams.fallbackId;
        synchronized (stateHolder.lock) {
            int state = stateHolder.state;
            Future2 result;
            if (state != 1 && state != 3) {
                // Failure code 2 is what a caller sees when the holder is in a state other than 1
                // or 3.
                FailureInfo failureInfo = new FailureInfo(2);
                result = new FailedFuture(failureInfo);
            } else if (stateHolder.started) {
                result = stateHolder.future;
            } else {
                stateHolder.state = 3;
                stateHolder.started = true;
                stateHolder.value = value;
                stateHolder.worker.start();
                SettableResult future = stateHolder.future;
                StartTask startTask = new StartTask(stateHolder, 0);
                Dispatcher dispatcher = Schedulers.MAIN;
                // The listener is attached to the future's delegate, so StartTask runs once that
                // future completes, even if it has already completed by the time this call adds
                // it.
                future.delegate.addListener(startTask, dispatcher);
                result = stateHolder.future;
            }
            return result;
        }
    }

    @Override // app.ads.wiring.RequestFactory
    public Requester buildRequest(RequestOptions requestOptions) {
        return ((RequestProvider) this.target).build(requestOptions);
    }

    /**
     * The argument must be an open SQLiteDatabase. Signals from the helper are written into it,
     * and the method always returns null.
     */
    @Override // ads.DatabaseRunner
    public Object runAsync(Object obj) {
        DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
        SignalWriter.write((SQLiteDatabase) obj, databaseHelper);
        return null;
    }

    /**
     * What the result means depends on type. Type 8 treats it as a string used to build and send a
     * ping URL. Type 9 signals completion without reading the Boolean. Type 15 hands a file
     * descriptor to the remote callback. Type 21 installs a new session. Any other type runs the
     * pending action whatever the value is.
     */
    @Override // app.ads.wiring.ResultListener
    public void onResult(Object obj) {
        switch (this.type) {
            case 8: {
                String s = (String) obj;
                AdEventReporter reporter = (AdEventReporter) this.target;
                PingSender pingSender = reporter.pingSender;
                UrlBuilder urlBuilder = reporter.urlBuilder;
                AdContext adContext = reporter.adContext;
                AdConfig adConfig = reporter.adConfig;
                // The send mode is 2 when the runtime reports the network as connected for the
                // reporter's context, and 1 otherwise. The URL combines the ad context, the
                // config, the result string and the config's click URLs.
                pingSender.send(urlBuilder.build(adContext, adConfig, false, "", s, adConfig.clickUrls), true == AdsRuntime.instance.networkState.isConnected(((AdEventReporter) this.target).context) ? 2 : 1);
                return;
            }
            case 9: {
                Boolean b = (Boolean) obj;
                ((CompletionNotifier) this.target).listener.onComplete();
                return;
            }
            // A remote failure while handing over the descriptor is logged rather than thrown, the
            // same way onFailure handles it.
            case 15: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ParcelFileCallback) this.target).onFileReady(descriptor);
                } catch (RemoteException e) {
                    Logger2.error("Service can't call client", e);
                }
                return;
            }
            // Holding the holder's lock, the previous session is released before it is replaced.
            // The holder registers with the new session's event source when there is one, and a
            // SessionListener is appended to the holder's listeners. Only then is the session
            // started, so registration and listeners are in place before it runs. reset clears the
            // same field under the same lock.
            case 21: {
                AdSession session = (AdSession) obj;
                synchronized ((ServiceHolder) this.target) {
                    AdSession connection = ((ServiceHolder) this.target).connection;
                    if (connection != null) {
                        connection.release();
                    }
                    ServiceHolder holder = (ServiceHolder) this.target;
                    holder.connection = session;
                    EventSource eventSource = session.eventSource;
                    if (eventSource != null) {
                        eventSource.register(holder);
                    }
                    ServiceHolder holder1 = (ServiceHolder) this.target;
                    holder1.listeners.add(new SessionListener(session, holder1, holder1.listeners));
                    session.start();
                    return;
                }
            }
            default: {
                ((PendingAction) this.target).execute();
                return;
            }
        }
    }

    /**
     * Copies a finished task's outcome into the result future. Cancellation is checked first, then
     * success, then failure. A failed task that carries no exception throws IllegalStateException
     * and leaves the future incomplete. The task must be a TaskResult, because its cancelled field
     * is read directly.
     */
    @Override // tasks.TaskListener
    public void onTaskComplete(PendingTask task) {
        ResultFuture resultFuture = (ResultFuture) this.target;
        if (((TaskResult) task).cancelled) {
            resultFuture.cancel(false);
        } else if (task.isSuccessful()) {
            resultFuture.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception == null) {
                throw new IllegalStateException();
            }
            resultFuture.setException(exception);
        }
    }

    /**
     * Builds a fresh provider graph on every call, from the signal state's component and shared
     * singleton providers, then asks its SignalGraph for a future. That future is bounded by the
     * call-timeout flag, its value is converted by ResultTransformer, and any Exception is
     * replaced by ErrorFallback's result. The last two steps run on the state's executor. No
     * provider built here is kept between calls.
     */
    @Override // ads.RequestBuilder
    public Future2 build() {
        SignalState signalState = (SignalState) this.target;
        String adUnitId = signalState.adUnitId;
        ConfigFlag unknownAdUnitFlag = FlagDefinitions.unknownAdUnitFlag;
        FlagsRegistry flagsRegistry = FlagsRegistry.instance;
        // When the unknown-ad-unit flag is on, the literal UNKNOWN goes into the callback graph in
        // place of the real ad unit id.
        String reportedAdUnitId = ((Boolean) flagsRegistry.flags.get(unknownAdUnitFlag)).booleanValue() ? "UNKNOWN" : adUnitId;
        ModuleHolder component = ((ModuleHolder) (AdsModule) signalState.moduleHolder).component;
        ClockModule clockModule = new ClockModule();
        clockModule.appInfo = signalState.adInfo;
        ConfigBuilder builder0 = new ConfigBuilder();
        builder0.key = "adUnitId";
        builder0.value = ((ConfigHolder) signalState.configHolder).config;
        builder0.builder = new AdLoaderBuilder();
        // appInfo and adConfig must be set before the copy on the next line, because later
        // providers receive only that second ClockModule.
        clockModule.adConfig = builder0.build();
        ClockModule airshipModule = new ClockModule(clockModule);
        ConcurrentNavigableMapCreator signalInt1 = new ConcurrentNavigableMapCreator(6);
        signalInt1.value = reportedAdUnitId;
        AdCallback adCallback = new AdCallback(signalInt1);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        HttpClientProvider httpClient = new HttpClientProvider(0);
        HttpClientProvider httpClient1 = new HttpClientProvider(7);
        InstanceProvider executorProvider = component.executorProvider;
        NetworkBinding networkBinding = new NetworkBinding(httpClient1, executorProvider);
        RecordLoader recordLoader = new RecordLoader(networkBinding);
        CallbackProvider callbackProvider = new CallbackProvider(adCallback, 0);
        Object sentinel = ScopedProvider.sentinel;
        // The instanceof check avoids wrapping a ScopedProvider inside another one. The same guard
        // is repeated for most of the providers below.
        InstanceProvider scopedCallback = (Object) callbackProvider instanceof ScopedProvider ? callbackProvider : new ScopedProvider(callbackProvider);
        ConstantProvider contextBindings = ContextBindings.INSTANCE;
        InstanceProvider scopedContext;
        if ((Object) contextBindings instanceof ScopedProvider) {
            scopedContext = contextBindings;
        } else {
            scopedContext = new ScopedProvider(contextBindings);
        }
        InstanceProvider executorProvider2 = component.executorProvider;
        InstanceProvider fetchProvider = component.fetchProvider;
        InstanceProvider infoEvent = new InfoEvent1(executorProvider2, recordLoader, fetchProvider, scopedCallback, scopedContext, 5);
        if (!(infoEvent instanceof ScopedProvider)) {
            infoEvent = new ScopedProvider(infoEvent);
        }
        InstanceProvider signalsStage = SignalsStageModule.INSTANCE;
        if (!(signalsStage instanceof ScopedProvider)) {
            signalsStage = new ScopedProvider(signalsStage);
        }
        InstanceProvider rendererStage = RendererStageModule.INSTANCE;
        if (!(rendererStage instanceof ScopedProvider)) {
            rendererStage = new ScopedProvider(rendererStage);
        }
        int mapDefaultSize = MapProvider.defaultSize;
        // Sized for the two stage entries. LinkedHashMap keeps insertion order, so SIGNALS comes
        // before RENDERER. The null checks name the key or the provider before each put.
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.capacityFor(2));
        AdStage signalsKey = AdStage.SIGNALS;
        Objects.requireNonNull(signalsKey, "key");
        Objects.requireNonNull(signalsStage, "provider");
        map.put(signalsKey, signalsStage);
        AdStage rendererKey = AdStage.RENDERER;
        Objects.requireNonNull(rendererKey, "key");
        Objects.requireNonNull(rendererStage, "provider");
        map.put(rendererKey, rendererStage);
        MapProvider stageMap = new MapProvider(map);
        // Connects the info-event provider to the stage map, so the combined stage provider below
        // can reach both.
        MapperFactory mapperFactory = new MapperFactory(infoEvent, stageMap);
        ConstantProvider backgroundProvider = ProvidersHolder6.INSTANCE;
        InstanceProvider stageProvider = new CombinedProvider(backgroundProvider, mapperFactory, 11);
        if (!(stageProvider instanceof ScopedProvider)) {
            stageProvider = new ScopedProvider(stageProvider);
        }
        InstanceProvider optionsProvider = component.optionsProvider;
        OptionsBinding optionsBinding = new OptionsBinding(httpClient1, optionsProvider);
        ResumeBinder resumeBinder = new ResumeBinder(airshipModule);
        ConstantProvider expressionProvider = ExpressionUtils.INSTANCE;
        InstanceProvider scopedExpression;
        if ((Object) expressionProvider instanceof ScopedProvider) {
            scopedExpression = expressionProvider;
        } else {
            scopedExpression = new ScopedProvider(expressionProvider);
        }
        InstanceProvider storageProvider = component.storageProvider;
        InstanceProvider storageBinding = new QuadProvider(storageProvider, optionsBinding, resumeBinder, scopedExpression, 13);
        InstanceProvider scopedStorage = !(storageBinding instanceof ScopedProvider) ? new ScopedProvider(storageBinding) : storageBinding;
        int listDefaultSize = ListProvider.defaultSize;
        List list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(ProviderBinder.INSTANCE);
        list.add(SharedProviders.defaultProvider);
        ListProvider listProvider = new ListProvider(list, list1);
        InstanceProvider logProvider = component.logProvider;
        InstanceProvider loggedStorage = new LinkedProvider(scopedStorage, listProvider, logProvider, 28);
        InstanceProvider scopedLogged = !(loggedStorage instanceof ScopedProvider) ? new ScopedProvider(loggedStorage) : loggedStorage;
        List list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(DefaultSignals.INSTANCE);
        ListProvider signalList = new ListProvider(list2, list3);
        InstanceProvider contextSingle = new SingleProvider(scopedContext, 17);
        InstanceProvider scopedContextSingle = !(contextSingle instanceof ScopedProvider) ? new ScopedProvider(contextSingle) : contextSingle;
        InstanceProvider signalCombined = new CombinedProvider(signalList, scopedContextSingle, 28);
        InstanceProvider scopedSignalCombined = !(signalCombined instanceof ScopedProvider) ? new ScopedProvider(signalCombined) : signalCombined;
        InstanceProvider signalChain = new LinkedProvider(scopedLogged, backgroundProvider, scopedSignalCombined, 27);
        InstanceProvider scopedSignalChain = !(signalChain instanceof ScopedProvider) ? new ScopedProvider(signalChain) : signalChain;
        InstanceProvider quotaProvider = component.quotaProvider;
        InstanceProvider zoneProvider = component.zoneProvider;
        InstanceProvider zoneBinding = new CombinedProvider(quotaProvider, zoneProvider, 16);
        InstanceProvider scopedZone = !(zoneBinding instanceof ScopedProvider) ? new ScopedProvider(zoneBinding) : zoneBinding;
        DelegatingProvider delegatingProvider = new DelegatingProvider(httpClient, scopedZone, backgroundProvider, 8);
        InstanceProvider defaultsProvider = ProviderDefaults.INSTANCE;
        InstanceProvider scopedDefaults = !(defaultsProvider instanceof ScopedProvider) ? new ScopedProvider(defaultsProvider) : defaultsProvider;
        NestedProvider nestedProvider = new NestedProvider(scopedDefaults);
        InstanceProvider nestedPair = new PairProvider(nestedProvider, backgroundProvider, 1);
        InstanceProvider scopedNestedPair = !(nestedPair instanceof ScopedProvider) ? new ScopedProvider(nestedPair) : nestedPair;
        // The two lists are filled alternately. list4 gets the signal chain and then the nested
        // pair, and list5 gets the stage provider and then the delegating provider; ListProvider
        // receives them in that order.
        List list4 = new ArrayList<>(2);
        List list5 = new ArrayList<>(2);
        list5.add(stageProvider);
        list4.add(scopedSignalChain);
        list5.add(delegatingProvider);
        list4.add(scopedNestedPair);
        ListProvider signalSet = new ListProvider(list4, list5);
        MultiProvider multiProvider = new MultiProvider(signalSet);
        InstanceProvider handlerProvider = component.handlerProvider;
        // This root is used three times: in the graph/config pair, in the style handler, and in
        // the final SignalGraph.
        InstanceProvider signalGraphRoot = new TripleProvider(backgroundProvider, handlerProvider, multiProvider, 15);
        if (!(signalGraphRoot instanceof ScopedProvider)) {
            signalGraphRoot = new ScopedProvider(signalGraphRoot);
        }
        InstanceProvider executorProvider3 = component.executorProvider;
        ExecutorBinding executorBinding = new ExecutorBinding(executorProvider3);
        InstanceProvider executorProvider4 = component.executorProvider;
        InstanceProvider jsonProvider = component.jsonProvider;
        ContextKey defaultKey = DefaultKeys.INSTANCE;
        InstanceProvider cacheProvider = component.cacheProvider;
        InstanceProvider directoryPathProvider = component.directoryPathProvider;
        InstanceProvider valueProvider = component.valueProvider;
        ContextKey presetKey = PresetKeys.INSTANCE;
        InstanceProvider timeoutProvider = component.timeoutProvider;
        SignalModule signalModule = new SignalModule(executorProvider4, jsonProvider, backgroundProvider, defaultKey, cacheProvider, directoryPathProvider, valueProvider, presetKey, timeoutProvider, 2);
        InstanceProvider handlerProvider2 = component.handlerProvider;
        PreloadBinder preloadBinder = new PreloadBinder(handlerProvider2, backgroundProvider, executorBinding, signalModule);
        SignalBundle signalBundle = new SignalBundle(backgroundProvider, preloadBinder);
        // The module config provider is reused by the config accessor, the combined config, the
        // graph config, and several session providers below.
        InstanceProvider moduleConfigProvider = new ModuleConfigProvider(airshipModule, networkBinding, 1);
        if (!(moduleConfigProvider instanceof ScopedProvider)) {
            moduleConfigProvider = new ScopedProvider(moduleConfigProvider);
        }
        ConfigAccessor configAccessor = new ConfigAccessor(moduleConfigProvider);
        InstanceProvider configCombined = new CombinedProvider(moduleConfigProvider, configAccessor, 26);
        if (!(configCombined instanceof ScopedProvider)) {
            configCombined = new ScopedProvider(configCombined);
        }
        CombinedProvider graphConfig = new CombinedProvider(signalGraphRoot, moduleConfigProvider, 24);
        InstanceProvider scopedGraphConfig = (Object) graphConfig instanceof ScopedProvider ? graphConfig : new ScopedProvider(graphConfig);
        InstanceProvider optionsProvider2 = component.optionsProvider;
        ExtraBinding extraBinding = new ExtraBinding(httpClient1, optionsProvider2);
        InstanceProvider logProvider2 = component.logProvider;
        InstanceProvider consentOptions = new LinkedProvider(logProvider2, optionsBinding, resumeBinder, 10);
        InstanceProvider scopedConsentOptions = !(consentOptions instanceof ScopedProvider) ? new ScopedProvider(consentOptions) : consentOptions;
        InstanceProvider logProvider3 = component.logProvider;
        ConsentFactory consentFactory = new ConsentFactory(logProvider3, scopedConsentOptions, 7);
        InstanceProvider scopedConsent;
        if ((Object) consentFactory instanceof ScopedProvider) {
            scopedConsent = consentFactory;
        } else {
            scopedConsent = new ScopedProvider(consentFactory);
        }
        AppInfoModel appInfoModel = new AppInfoModel(airshipModule, scopedConsent);
        PairProvider networkOptions = new PairProvider(networkBinding, optionsBinding, 20);
        InstanceProvider scopedNetworkOptions = (Object) networkOptions instanceof ScopedProvider ? networkOptions : new ScopedProvider(networkOptions);
        InstanceProvider requestProvider = component.requestProvider;
        InfoEvent1 requestEvent = new InfoEvent1(appInfoModel, requestProvider, scopedConsent, scopedNetworkOptions, resumeBinder, 10);
        InstanceProvider dispatcherProvider = component.dispatcherProvider;
        InstanceProvider optionsProvider3 = component.optionsProvider;
        QuadProvider dispatchQuad = new QuadProvider(dispatcherProvider, resumeBinder, networkBinding, optionsProvider3, 22);
        InstanceProvider logProvider4 = component.logProvider;
        PairProvider logResume = new PairProvider(logProvider4, resumeBinder, 4);
        AdCallback adCallback1;
        // adCallback1, networkBinding1, background1 and background2 are second names for the same
        // objects used earlier. The one callback feeds CallbackProvider variants 0, 2 and 1.
        InstanceProvider callbackProvider2 = new CallbackProvider(adCallback1 = adCallback, 2);
        if (!(callbackProvider2 instanceof ScopedProvider)) {
            callbackProvider2 = new ScopedProvider(callbackProvider2);
        }
        NetworkBinding networkBinding1;
        TripleProvider callbackTriple = new TripleProvider(backgroundProvider, networkBinding1 = networkBinding, callbackProvider2, 8);
        InstanceProvider metricsProvider = component.metricsProvider;
        InstanceProvider uiProvider = component.uiProvider;
        InstanceProvider stateProvider = component.stateProvider;
        ConstantProvider background1;
        QuadProvider metricsQuad = new QuadProvider(background1 = backgroundProvider, metricsProvider, uiProvider, stateProvider, 23);
        PairProvider configBackground = new PairProvider(moduleConfigProvider, backgroundProvider, 11);
        SingleProvider callbackSingle = new SingleProvider(callbackProvider2, 22);
        ModuleConfig moduleConfig = new ModuleConfig(airshipModule);
        PairProvider backgroundModule = new PairProvider(backgroundProvider, moduleConfig, 16);
        PairProvider networkBackground = new PairProvider(networkBinding1, backgroundProvider, 10);
        PairProvider configAccessorPair = new PairProvider(configAccessor, configCombined, 15);
        // Two separate fixed providers holding null feed SingleProvider variants 27 and 23.
        FixedProvider emptyInstance = Instances.of(null);
        SingleProvider emptySingle = new SingleProvider(emptyInstance, 27);
        InstanceProvider fetchProvider2 = component.fetchProvider;
        QuadProvider fetchQuad = new QuadProvider(background1, resumeBinder, fetchProvider2, optionsBinding, 24);
        PairProvider backgroundNetwork = new PairProvider(backgroundProvider, networkBinding1, 7);
        InstanceProvider attributionProvider = component.attributionProvider;
        InstanceProvider attributionChain = new LinkedProvider(attributionProvider, networkBinding1, backgroundProvider, 29);
        InstanceProvider scopedAttribution = !(attributionChain instanceof ScopedProvider) ? new ScopedProvider(attributionChain) : attributionChain;
        PairProvider attributionPair = new PairProvider(scopedAttribution, backgroundProvider, 5);
        InstanceProvider fetchProvider3 = component.fetchProvider;
        TripleProvider fetchTriple = new TripleProvider(backgroundProvider, networkBinding1, fetchProvider3, 10);
        PairProvider backgroundNetwork19 = new PairProvider(backgroundProvider, networkBinding1, 19);
        SingleProvider backgroundSingle26 = new SingleProvider(backgroundProvider, 26);
        InstanceProvider versionProvider = component.versionProvider;
        TripleProvider versionTriple = new TripleProvider(versionProvider, backgroundProvider, networkBinding1, 9);
        SingleProvider backgroundSingle25 = new SingleProvider(backgroundProvider, 25);
        InstanceProvider queueProvider = component.queueProvider;
        PairProvider queuePair = new PairProvider(backgroundProvider, queueProvider, 14);
        InstanceProvider optionsProvider4 = component.optionsProvider;
        PairProvider optionsPair = new PairProvider(backgroundProvider, optionsProvider4, 6);
        InstanceProvider callbackProvider3 = new CallbackProvider(adCallback1, 1);
        if (!(callbackProvider3 instanceof ScopedProvider)) {
            callbackProvider3 = new ScopedProvider(callbackProvider3);
        }
        InstanceProvider metricsProvider2 = component.metricsProvider;
        SingleProvider metricsSingle = new SingleProvider(metricsProvider2, 18);
        InstanceProvider scopedMetrics = (Object) metricsSingle instanceof ScopedProvider ? metricsSingle : new ScopedProvider(metricsSingle);
        InstanceProvider handlerProvider3 = component.handlerProvider;
        InstanceProvider configProvider = component.configProvider;
        InstanceProvider metricsProvider3 = component.metricsProvider;
        ConstantProvider background2;
        SessionFactory sessionFactory = new SessionFactory(background2 = backgroundProvider, handlerProvider3, callbackProvider3, configProvider, moduleConfigProvider, resumeBinder, scopedMetrics, metricsProvider3, 1);
        PairProvider backgroundNetwork18 = new PairProvider(backgroundProvider, networkBinding1, 18);
        FixedProvider emptyInstance1 = Instances.of(null);
        SingleProvider emptySingle23 = new SingleProvider(emptyInstance1, 23);
        PairProvider contextExpression = new PairProvider(scopedContext, scopedExpression, 17);
        InstanceProvider webViewProvider = component.webViewProvider;
        QuadProvider webViewQuad = new QuadProvider(background2, webViewProvider, resumeBinder, callbackProvider3, 26);
        InstanceProvider extrasProvider = component.extrasProvider;
        PairProvider extrasPair = new PairProvider(backgroundProvider, extrasProvider, 13);
        InstanceProvider handlerProvider4 = component.handlerProvider;
        InstanceProvider zoneProvider2 = component.zoneProvider;
        SessionBinding sessionBinding = new SessionBinding(background2, handlerProvider4, callbackProvider3, moduleConfigProvider, resumeBinder, zoneProvider2, 4);
        PairProvider backgroundResume = new PairProvider(backgroundProvider, resumeBinder, 12);
        InstanceProvider optionsProvider5 = component.optionsProvider;
        InstanceProvider handlerProvider5 = component.handlerProvider;
        QuadProvider networkQuad = new QuadProvider(networkBinding1, optionsProvider5, handlerProvider5, backgroundProvider, 25);
        InstanceProvider jsEngineProvider = component.jsEngineProvider;
        TripleProvider jsEngineTriple = new TripleProvider(backgroundProvider, resumeBinder, jsEngineProvider, 7);
        SingleProvider networkSingle = new SingleProvider(networkBinding1, 21);
        // The capacity of 34 equals the thirty-four add calls that follow, two of which take
        // providers straight from the component. The set is built in the order of these calls.
        ProviderBuilder providerBuilder = new ProviderBuilder(34, 0);
        providerBuilder.add(requestEvent);
        providerBuilder.add(dispatchQuad);
        providerBuilder.add(logResume);
        providerBuilder.add(callbackTriple);
        providerBuilder.add(metricsQuad);
        providerBuilder.add(configBackground);
        providerBuilder.add(callbackSingle);
        providerBuilder.add(backgroundModule);
        providerBuilder.add(networkBackground);
        providerBuilder.add(configAccessorPair);
        providerBuilder.add(emptySingle);
        providerBuilder.add(fetchQuad);
        providerBuilder.add(backgroundNetwork);
        providerBuilder.add(attributionPair);
        providerBuilder.add(fetchTriple);
        providerBuilder.add(component.dispatcherProvider);
        providerBuilder.add(backgroundNetwork19);
        providerBuilder.add(component.permissionProvider);
        providerBuilder.add(backgroundSingle26);
        providerBuilder.add(versionTriple);
        providerBuilder.add(backgroundSingle25);
        providerBuilder.add(queuePair);
        providerBuilder.add(optionsPair);
        providerBuilder.add(sessionFactory);
        providerBuilder.add(backgroundNetwork18);
        providerBuilder.add(emptySingle23);
        providerBuilder.add(contextExpression);
        providerBuilder.add(webViewQuad);
        providerBuilder.add(extrasPair);
        providerBuilder.add(sessionBinding);
        providerBuilder.add(backgroundResume);
        providerBuilder.add(networkQuad);
        providerBuilder.add(jsEngineTriple);
        providerBuilder.add(networkSingle);
        ListProvider providerSet = providerBuilder.build();
        InstanceProvider timeoutProvider2 = component.timeoutProvider;
        TimeoutFactory timeoutFactory = new TimeoutFactory(timeoutProvider2, 3);
        InstanceProvider scopedTimeout = (Object) timeoutFactory instanceof ScopedProvider ? timeoutFactory : new ScopedProvider(timeoutFactory);
        InstanceProvider executorProvider5 = component.executorProvider;
        InstanceProvider eventProvider = component.eventProvider;
        // The dispatch factory combines the executor, the background provider, the 34-entry
        // provider set, the scoped timeout and the event provider. The style handler is its only
        // consumer here.
        DispatchFactory2 dispatchFactory = new DispatchFactory2(executorProvider5, backgroundProvider, providerSet, scopedTimeout, eventProvider);
        InstanceProvider fetchProvider4 = component.fetchProvider;
        ConstantProvider requestDefaults = RequestDefaults.INSTANCE;
        StyleHandler styleHandler = new StyleHandler(signalGraphRoot, fetchProvider4, configAccessor, recordLoader, requestDefaults, configCombined, scopedGraphConfig, extraBinding, scopedContext, dispatchFactory);
        InstanceProvider signalGraph = new SignalGraph(signalGraphRoot, signalBundle, styleHandler);
        // Everything above is built synchronously on the calling thread. This line resolves the
        // graph once to get its future.
        ChainedFuture chainedFuture = ChainedFuture.from((Future2) (!(signalGraph instanceof ScopedProvider) ? new ScopedProvider(signalGraph) : signalGraph).get());
        ConfigFlag callTimeoutFlag = FlagDefinitions.callTimeoutFlag;
        // The timeout is read from the call-timeout flag in milliseconds and enforced with the
        // state's scheduler. The transform runs only on success, and catching covers Exception
        // subclasses from the timed, transformed future.
        return StringUtils.catching(StringUtils.transform((ChainedFuture) StringUtils.withTimeout(chainedFuture, (Long) flagsRegistry.flags.get(callTimeoutFlag), TimeUnit.MILLISECONDS, signalState.scheduler), ResultTransformer.INSTANCE,
                (Dispatcher) signalState.executor), Exception.class, ErrorFallback.INSTANCE, (Dispatcher) signalState.executor);
    }

    /**
     * Uses the AtomicBoolean target as a one-shot latch. Only the first caller to win the
     * compareAndSet gets a newly started thread that runs ResponseTask variant 1 with this
     * instance, the context and the string; later callers get null. It needs the int constructor
     * with a type other than 6.
     */
    public Thread startOnce(Context defaultRequestProperties, String str) {
        if (!((AtomicBoolean) this.target).compareAndSet(false, true)) {
            return null;
        }
        Thread thread = new Thread(new ResponseTask(this, defaultRequestProperties, str, 1));
        thread.start();
        return thread;
    }

    /**
     * Creates a key for the parameters and validates it before the primitive is obtained from it.
     * Any GeneralSecurityException from these three calls reaches the caller.
     */
    public KeyHandle createKey(KeyParameters keyParameters) throws GeneralSecurityException {
        KeyHandle keysetHandle1 = ((KeyService) this.target).newKey(keyParameters);
        ((KeyService) this.target).validateKey(keysetHandle1);
        return ((KeyService) this.target).getPrimitive(keysetHandle1);
    }

    /**
     * Each send helper builds an event for one ad format, sets the timestamp, an event name and,
     * where one is given, an error code, then passes it to dispatchEvent.
     */
    public void sendInterstitialLoadFailure(long j, int i) {
        AfmaEvent afmaEvent = new AfmaEvent("interstitial");
        afmaEvent.timestamp = j;
        afmaEvent.eventName = "onAdFailedToLoad";
        afmaEvent.errorCode = i;
        dispatchEvent(afmaEvent);
    }

    /**
     * This event carries no error code.
     */
    public void sendCreationFailure(long j) {
        AfmaEvent afmaEvent = new AfmaEvent("creation");
        afmaEvent.timestamp = j;
        afmaEvent.eventName = "nativeObjectNotCreated";
        dispatchEvent(afmaEvent);
    }

    public void sendRewardedLoadFailure(long j, int i) {
        AfmaEvent afmaEvent = new AfmaEvent("rewarded");
        afmaEvent.timestamp = j;
        afmaEvent.eventName = "onRewardedAdFailedToLoad";
        afmaEvent.errorCode = i;
        dispatchEvent(afmaEvent);
    }

    public void sendRewardedShowFailure(long j, int i) {
        AfmaEvent afmaEvent = new AfmaEvent("rewarded");
        afmaEvent.timestamp = j;
        afmaEvent.eventName = "onRewardedAdFailedToShow";
        afmaEvent.errorCode = i;
        dispatchEvent(afmaEvent);
    }

    /**
     * Serializes the event, logs the text, and sends it as a single string in a parcel through the
     * listener proxy with transaction code 1. The target must be that proxy, as it is for reset
     * with type 13.
     */
    public void dispatchEvent(AfmaEvent afmaEvent) {
        String serialize = AfmaEvent.serialize(afmaEvent);
        Logger2.info("Dispatching AFMA event on publisher webview: ".concat(serialize));
        BaseProxy listenerProxy = (AfmaEventListenerProxy) (AfmaEventListener) this.target;
        Parcel obtainParcel = listenerProxy.obtainParcel();
        obtainParcel.writeString(serialize);
        listenerProxy.transact(1, obtainParcel);
    }
}
