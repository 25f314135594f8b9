// Stands in for ExoPlayer's DefaultAnalyticsCollector (bundled in Google Mobile Ads).
package app.ads.wiring;

import android.util.SparseArray;

import app.task.ListenerQueue;

public class AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public ListenerQueue listeners;

    public EventTime currentEventTime() {
        return new EventTime();
    }
}
