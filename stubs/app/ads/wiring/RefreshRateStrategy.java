// Stands in for the ExoPlayer (bundled in Google Mobile Ads) VideoFrameReleaseHelper display listener choice.
package app.ads.wiring;

public final class RefreshRateStrategy {
    public static final RefreshRateStrategy DEFAULT_STRATEGY = new RefreshRateStrategy();

    private RefreshRateStrategy() {
    }
}
