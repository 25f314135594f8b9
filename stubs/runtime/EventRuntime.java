// Adapter: datatransport's TransportRuntime under the name ML Kit's LogEventSender copy uses.
package runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.TransportRuntime;

import transport.EventTransportFactory;

/**
 * Wraps TransportRuntime; getInstance returns a new wrapper each call, not one shared instance.
 */
public final class EventRuntime {
    private final TransportRuntime runtime;

    private EventRuntime(TransportRuntime runtime) {
        this.runtime = runtime;
    }

    public static void initialize(Context context) {
        TransportRuntime.initialize(context);
    }

    public static EventRuntime getInstance() {
        return new EventRuntime(TransportRuntime.getInstance());
    }

    public EventTransportFactory newFactory(Destination destination) {
        return new EventTransportFactory(runtime.newFactory(destination));
    }
}
