/*
 * Runnable that performs one of four tasks chosen by kind, using the stored target, payload and
 * timestamp. Kind 0 logs to a request's event log, kind 1 reports a first video frame, kind 2
 * applies settings, and any other kind records a screen. The two constructors differ only in how
 * their first two arguments map to target and payload.
 */
package app.ads.wiring;

import android.os.Bundle;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final long timestamp;
    // Selects which task run() performs.
    public final int kind;

    /**
     * This overload stores its first two arguments in swapped order, obj as payload and obj2 as
     * target; the marker is never read and serves only to select the overload.
     */
    public TaskRunnable(Object obj, Object obj2, long j, int i, app.common.SwapMarker marker) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
        this.timestamp = j;
    }

    public TaskRunnable(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target is a QueuedRequest: the payload string is added to its event log at
                // the timestamp, and the log is then finished with the request's toString().
                QueuedRequest request = (QueuedRequest) this.target;
                request.eventLog.add((String) this.payload, this.timestamp);
                QueuedRequest sameRequest = (QueuedRequest) this.target;
                request.eventLog.finish(sameRequest.toString());
                return;
            case 1:
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.payload;
                Object obj = this.target;
                long j = this.timestamp;
                // The dispatcher's listener is cast to a PlayerComponentListener, whose player's
                // analytics collector stores the current event time and queues a FirstFrameEvent
                // for the target, both under key 26, then flushes.
                VideoEventListener videoListener = (VideoEventListener) dispatcher.listener;
                int sdkInt = DeviceInfo.SDK_INT;
                PlayerComponentListener componentListener = (PlayerComponentListener) videoListener;
                AnalyticsCollector collector = (AnalyticsCollector) componentListener.player.analytics;
                EventTime eventTime = collector.currentEventTime();
                collector.eventTimes.put(26, eventTime);
                app.task.ListenerQueue collectorListeners = collector.listeners;
                app.media.FirstFrameEvent event = new app.media.FirstFrameEvent(eventTime, obj, j);
                collectorListeners.queueEvent(26, event);
                collectorListeners.flushEvents();
                MediaPlayerImpl player = componentListener.player;
                // Player listeners are told only when the target is still the player's video
                // output, compared by reference; otherwise only the analytics collector sees the
                // frame.
                if (player.videoOutput == obj) {
                    app.task.ListenerQueue playerListeners = player.listeners;
                    app.dispatch.FirstFrameNotice notice = app.dispatch.FirstFrameNotice.INSTANCE;
                    playerListeners.queueEvent(26, notice);
                    playerListeners.flushEvents();
                    return;
                }
                return;
            case 2:
                ((app.dispatch.ConsentSettingsHandler) this.payload).applySettings((Bundle) this.target, this.timestamp);
                return;
            default:
                // Any kind other than 0, 1 or 2 records the payload screen with false, clears the
                // pending screen, then checks the service client's thread and readiness before
                // enqueueing.
                app.dispatch.ScreenTracker tracker = (app.dispatch.ScreenTracker) this.target;
                tracker.recordScreen((app.dispatch.ScreenInfo) this.payload, false, this.timestamp);
                app.dispatch.ScreenTracker sameTracker = (app.dispatch.ScreenTracker) this.target;
                sameTracker.pendingScreen = null;
                app.dispatch.ServiceClient client = ((app.dispatch.ServiceHost) sameTracker.host).getServiceClient();
                client.verifyThread();
                client.verifyReady();
                client.enqueue(new androidx.appcompat.widget.j_2(client, null, 26));
                return;
        }
    }
}
