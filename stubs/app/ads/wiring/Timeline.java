// Stands in for ExoPlayer's Timeline (bundled in Google Mobile Ads) as held by RendererConfiguration.
package app.ads.wiring;

public class Timeline {
}
