// Adapter: datatransport's Event (code, payload, priority) under the name ML Kit's LogEventSender copy uses.
package transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

/**
 * Priority is converted by constant name, so any EventPriority constant missing from
 * datatransport's Priority makes valueOf throw.
 */
public final class TransportEvent extends Event<byte[]> {
    private final Integer code;
    private final byte[] payload;
    private final EventPriority priority;

    public TransportEvent(Integer code, byte[] payload, EventPriority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return Priority.valueOf(priority.name());
    }
}
