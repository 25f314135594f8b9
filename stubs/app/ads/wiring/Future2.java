// Stands in for a Google Mobile Ads internal ListenableFuture-like result of RequestFactory.
package app.ads.wiring;

public interface Future2 {
}
