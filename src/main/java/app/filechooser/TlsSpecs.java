package app.filechooser;

import vh.k0_2;
import vh.p_2;
import vh.q_2;

public abstract class TlsSpecs {
    /**
     * Holds only TLS 1.2, as a protocol name string.
     */
    public static final String[] TLS_VERSIONS = {"TLSv1.2"};
    static {
        // Builds a spec restricted to TLS 1.2; the result is not kept.
        p_2 builder = new p_2(q_2.e_3);
        builder.f(k0_2.TLS_1_2);
        builder.a();
    }
}
