// Stands in for ExoPlayer's MediaClock (bundled in Google Mobile Ads).
package app.ads.wiring;

public interface MediaClock {
}
