/*
 * Decides when to call a SignalListener, depending on the configured signalMode. In modes 0 and 1
 * a load failure signals at once. In mode 2 a call to startTimeout, with the timeout flag on,
 * either signals at once or schedules a timeout task. The result future records the single
 * outcome: complete() sets TRUE and cancelPending() sets an exception. Both methods are
 * synchronized, cancel any scheduled timeout, and do nothing once the future is done. The other
 * lifecycle callbacks are empty.
 */
package app.ads.wiring;

import app.ads.ResponseInfoParcel;
import app.ads.FlagsRegistry;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSignalTask implements AdErrorListener, AdLoadListener, AdLifecycleListener, AdEventListener {
    public final SignalListener listener;
    public final AdConfig config;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    /**
     * Holds a single outcome, TRUE or an exception; whichever settling call arrives first wins and
     * later calls return early.
     */
    public final ErrorPassthrough resultFuture = new ErrorPassthrough();
    /**
     * Stays null until startTimeout schedules the timeout; the settling methods cancel it with
     * interruption when it is set.
     */
    public ScheduledFuture scheduledTask;

    public DelayedSignalTask(SignalListener listener,
                                         AdConfig config,
                                         ScheduledExecutorService scheduler,
                                         Executor executor) {
        this.listener = listener;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad() {
        // Modes 0 and 1 fall through to a single onSignal call; mode 2 and any other value do
        // nothing here.
        switch (this.config.signalMode) {
            case 0:
            case 1:
                listener.onSignal();
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdEvent(AdEventPayload payload, String str, String str2) {
    }

    @Override
    public final synchronized void complete() {
        if (this.resultFuture.isDone()) {
            return;
        }
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel(true);
        }
        this.resultFuture.set(Boolean.TRUE);
    }

    @Override
    public final void startTimeout() {
        // Acts only when the SIGNAL_TIMEOUT_ENABLED flag is on and signalMode is 2; otherwise the
        // call does nothing.
        if (((Boolean) FlagsRegistry.INSTANCE.flags.get(FlagDefinitions.SIGNAL_TIMEOUT_ENABLED)).booleanValue() && this.config.signalMode == 2) {
            // A zero timeout signals at once; any other value schedules the timeout task.
            if (this.config.timeoutMs != 0) {
                ErrorPassthrough future = this.resultFuture;
                ActionDispatcher dispatcher = new ActionDispatcher(this, 9);
                // The completion callback is registered on the executor before the timeout is
                // armed; for example, a timeoutMs of 500 runs the TimeoutTask 500 ms after this
                // call unless a settling method cancels it first.
                future.addListener(new FutureListenerTask(future, dispatcher, 15), this.executor);
                this.scheduledTask = this.scheduler.schedule(new TimeoutTask(this, 23), this.config.timeoutMs, TimeUnit.MILLISECONDS);
                return;
            }
            this.listener.onSignal();
        }
    }

    @Override
    public final synchronized void cancelPending(ResponseInfoParcel error) {
        if (this.resultFuture.isDone()) {
            return;
        }
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel(true);
        }
        this.resultFuture.setException(new Exception());
    }
}
