// Stands in for ExoPlayer's VideoRendererEventListener (bundled in Google Mobile Ads).
package app.ads.wiring;

public interface VideoEventListener {
}
