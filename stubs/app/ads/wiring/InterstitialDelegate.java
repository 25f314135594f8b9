// Stands in for a Google Mobile Ads internal delegate of interstitial ad events.
package app.ads.wiring;

public class InterstitialDelegate {
    public void onAdDestroyedAll() {
    }
}
