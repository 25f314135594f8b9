// Stands in for ExoPlayer's analytics EventTime (bundled in Google Mobile Ads).
package app.ads.wiring;

public class PlayerEvent {
}
