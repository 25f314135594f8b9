// Stands in for ExoPlayer's Timeline.Period (bundled in Google Mobile Ads).
package app.ads.wiring;

public class Period {
    public Object uid;
}
