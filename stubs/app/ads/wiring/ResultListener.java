// Stands in for a Google Mobile Ads internal success callback (FutureCallback.onSuccess).
package app.ads.wiring;

public interface ResultListener {
    void handleSignals(Object result);
}
