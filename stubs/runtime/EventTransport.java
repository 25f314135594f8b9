// Adapter: datatransport's Transport under the name ML Kit's LogEventSender copy uses.
package runtime;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

import transport.TransportEvent;

public final class EventTransport {
    private final Transport<byte[]> transport;

    public EventTransport(Transport<byte[]> transport) {
        this.transport = transport;
    }

    public void schedule(TransportEvent event, TransportScheduleCallback callback) {
        transport.schedule(event, callback);
    }
}
