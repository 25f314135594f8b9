// Stands in for a Google Mobile Ads internal ad-load listener interface.
package app.ads.wiring;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void complete();
}
