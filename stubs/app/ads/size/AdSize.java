// Stands in for the Google Mobile Ads AdSize.
package app.ads.size;

public class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
