// Adapter: datatransport's CCTDestination under the name ML Kit's LogEventSender copy uses; hands on to CCTDestination.INSTANCE.
// SUPPORTED_ENCODINGS holds its encodings as EventEncoding.
package destinations;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.EncodedDestination;

import java.util.HashSet;
import java.util.Set;

import transport.EventEncoding;

public final class RemoteDestination implements EncodedDestination {
    public static final RemoteDestination INSTANCE = new RemoteDestination();
    /**
     * Filled once at class load, by encoding name, from CCTDestination.INSTANCE.
     */
    public static final Set<EventEncoding> SUPPORTED_ENCODINGS = new HashSet<>();

    static {
        for (Encoding encoding : CCTDestination.INSTANCE.getSupportedEncodings()) {
            SUPPORTED_ENCODINGS.add(new EventEncoding(encoding.getName()));
        }
    }

    private RemoteDestination() {
    }

    @Override
    public Set<Encoding> getSupportedEncodings() {
        return CCTDestination.INSTANCE.getSupportedEncodings();
    }

    @Override
    public String getName() {
        return CCTDestination.INSTANCE.getName();
    }

    @Override
    public byte[] getExtras() {
        return CCTDestination.INSTANCE.getExtras();
    }
}
