// Stands in for ExoPlayer's TrackGroupArray (bundled in Google Mobile Ads).
package app.ads.wiring;

public class TrackGroupArray {
    public Object[] groups;
}
