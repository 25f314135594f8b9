// Stands in for the Google Mobile Ads internal success callback of a future (FutureCallback.onSuccess), which the
// merged copies name onResult or handleSignals; each implementer overrides the one it has.
package app.ads.wiring;

public interface ResultListener {
    default void onResult(Object result) {
        handleSignals(result);
    }

    default void handleSignals(Object result) {
        throw new UnsupportedOperationException();
    }
}
