// Stands in for Firebase Analytics' binder wrapper of an OnEventListener under the name the first commit gives it.
package measurement;

import analytics.MeasurementEventListener;

public final class EventListenerWrapper {
    public final MeasurementEventListener listener;

    public EventListenerWrapper(MeasurementEventListener listener) {
        this.listener = listener;
    }
}
