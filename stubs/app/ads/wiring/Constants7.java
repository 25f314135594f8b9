// Stands in for a Google Mobile Ads internal constants (default executor options).
package app.ads.wiring;

public final class Constants7 {
    public static final ExecutorOptions DEFAULT_OPTIONS = new ExecutorOptions();

    private Constants7() {
    }
}
