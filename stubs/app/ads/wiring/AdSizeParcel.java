// Stands in for the Google Mobile Ads AdSizeParcel (width, height, fluid).
package app.ads.wiring;

public class AdSizeParcel {
    public final int width;
    public final int height;
    public final boolean isFluid;

    public AdSizeParcel(int width, int height, boolean isFluid) {
        this.width = width;
        this.height = height;
        this.isFluid = isFluid;
    }
}
