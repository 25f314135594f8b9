// Stands in for ExoPlayer's VideoRendererEventListener.EventDispatcher (bundled in Google Mobile Ads).
package app.ads.wiring;

public class VideoEventDispatcher {
    public Object listener;
}
