// Stands in for Tink's RegistryConfig as shaded into Google Mobile Ads (default instance and config mode).
package app.ads.wiring;

public final class SecurityContext {
    public static final int mode = 0;
    private static final SecurityContext DEFAULT = new SecurityContext();

    private SecurityContext() {
    }

    public static SecurityContext getDefault() {
        return DEFAULT;
    }
}
