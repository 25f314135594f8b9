// Stands in for ExoPlayer's PlaybackSessionManager.Listener (bundled in Google Mobile Ads).
package app.ads.wiring;

public interface AdsCallback {
    void onAdEvent(EventTime eventTime, String sessionId);
}
