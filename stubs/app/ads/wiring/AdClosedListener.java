// Stands in for a Google Mobile Ads internal ad-closed listener interface.
package app.ads.wiring;

public interface AdClosedListener {
    void onAdDismissedAll();

    void onAdDestroyedAll();
}
