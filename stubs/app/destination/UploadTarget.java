// Stands in for datatransport's CCTDestination under the name the first commit gives it; hands on to transport-backend-cct.
package app.destination;

import app.transport.PayloadEncoding;

import java.util.HashSet;
import java.util.Set;

public final class UploadTarget {
    public static final UploadTarget INSTANCE = new UploadTarget(com.google.android.datatransport.cct.CCTDestination.INSTANCE);
    public static final Set SUPPORTED_ENCODINGS = new HashSet();

    static {
        for (com.google.android.datatransport.Encoding encoding : INSTANCE.delegate.getSupportedEncodings()) {
            SUPPORTED_ENCODINGS.add(new PayloadEncoding(encoding.getName()));
        }
    }

    public final com.google.android.datatransport.cct.CCTDestination delegate;

    public UploadTarget(com.google.android.datatransport.cct.CCTDestination delegate) {
        this.delegate = delegate;
    }
}
