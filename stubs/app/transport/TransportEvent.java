// Stands in for datatransport's Event (AutoValue_Event(code, payload, priority)) under the name the first commit gives it; builds the real event.
package app.transport;

/**
 * Maps VERY_LOW to ofTelemetry, HIGHEST to ofUrgent, else ofData; a null code takes the codeless
 * overload.
 */
public final class TransportEvent {
    public final com.google.android.datatransport.Event delegate;

    public TransportEvent(Integer code, Object payload, EventPriority priority) {
        com.google.android.datatransport.Priority p = priority.delegate;
        if (p == com.google.android.datatransport.Priority.VERY_LOW) {
            this.delegate = code == null ? com.google.android.datatransport.Event.ofTelemetry(payload) : com.google.android.datatransport.Event.ofTelemetry(code, payload);
        } else if (p == com.google.android.datatransport.Priority.HIGHEST) {
            this.delegate = code == null ? com.google.android.datatransport.Event.ofUrgent(payload) : com.google.android.datatransport.Event.ofUrgent(code, payload);
        } else {
            this.delegate = code == null ? com.google.android.datatransport.Event.ofData(payload) : com.google.android.datatransport.Event.ofData(code, payload);
        }
    }
}
