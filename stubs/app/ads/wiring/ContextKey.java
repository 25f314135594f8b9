// Stands in for a Google Mobile Ads internal key object used by BaseRequestConfig.
package app.ads.wiring;

public final class ContextKey {
    public ContextKey(int id) {
    }
}
