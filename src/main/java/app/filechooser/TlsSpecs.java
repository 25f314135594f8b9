package app.filechooser;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public abstract class TlsSpecs {
    /**
     * Holds only TLS 1.2, as a protocol name string.
     */
    public static final String[] TLS_VERSIONS = {"TLSv1.2"};
    static {
        // Builds a spec restricted to TLS 1.2; the result is not kept.
        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        builder.tlsVersions(TlsVersion.TLS_1_2);
        builder.build();
    }
}
