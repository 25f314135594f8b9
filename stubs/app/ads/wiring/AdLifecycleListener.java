// Stands in for a Google Mobile Ads internal ad-lifecycle listener interface.
package app.ads.wiring;

public interface AdLifecycleListener {
    void onAdOpened();

    void onAdClosed();

    void onAdImpression();

    void onAdClicked();

    void onAdCompleted();
}
