// Adapter: datatransport's TransportFactory under the name ML Kit's LogEventSender copy uses.
package transport;

import com.google.android.datatransport.TransportFactory;

public final class EventTransportFactory {
    public final TransportFactory factory;

    public EventTransportFactory(TransportFactory factory) {
        this.factory = factory;
    }
}
