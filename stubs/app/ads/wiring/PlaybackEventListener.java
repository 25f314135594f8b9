// Stands in for ExoPlayer's PlaybackSessionManager (bundled in Google Mobile Ads).
package app.ads.wiring;

public interface PlaybackEventListener {
}
