// Stands in for ExoPlayer's Renderer (bundled in Google Mobile Ads).
package app.ads.wiring;

public interface Renderer {
}
