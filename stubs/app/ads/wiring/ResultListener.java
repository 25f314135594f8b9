// Stands in for a Google Mobile Ads internal success callback of a future.
package app.ads.wiring;

public interface ResultListener {
    void onResult(Object result);
// Stands in for a Google Mobile Ads internal success callback (FutureCallback.onSuccess).
package app.ads.wiring;

public interface ResultListener {
    void handleSignals(Object result);
}
