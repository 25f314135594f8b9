// Stands in for a Google Mobile Ads internal ad-impression listener interface.
package app.ads.wiring;

public interface AdImpressionListener {
    void onAdImpression();
}
