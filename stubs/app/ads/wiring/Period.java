// Stands in for ExoPlayer's Timeline.Period (bundled in Google Mobile Ads).
package app.ads.wiring;

public class Period {
    public Object uid;
    public int windowIndex;
    public int adGroupIndex;

    public void setAdGroupIndex(int adGroupIndex) {
        this.adGroupIndex = adGroupIndex;
    }
}
