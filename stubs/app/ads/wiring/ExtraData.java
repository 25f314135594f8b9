// Stands in for an ExoPlayer (bundled in Google Mobile Ads) object that TrackState holds.
package app.ads.wiring;

public class ExtraData {
}
