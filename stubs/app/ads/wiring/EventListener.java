// Stands in for ExoPlayer's analytics event listener (bundled in Google Mobile Ads).
package app.ads.wiring;

public interface EventListener {
    void onEvent(PlayerEvent event, Timeline2 timeline);
}
