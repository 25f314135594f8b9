// Adapter: datatransport's Encoding (by name) under the name ML Kit's LogEventSender copy uses; real() gives Encoding.of(name).
package transport;

import com.google.android.datatransport.Encoding;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }

    public Encoding real() {
        return Encoding.of(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
