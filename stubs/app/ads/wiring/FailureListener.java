// Stands in for a Google Mobile Ads internal future-failure callback.
package app.ads.wiring;

public interface FailureListener {
    void onFailure(Throwable error);
}
