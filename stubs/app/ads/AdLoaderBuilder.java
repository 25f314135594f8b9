// Stands in for the Google Mobile Ads ad-size holder built from a list of AdSizes (AdSizeParcel with its sizes).
package app.ads;

import android.content.Context;

import app.ads.size.AdSize;

public class AdLoaderBuilder {
    public int width;
    public int height;
    public boolean isFluid;

    public AdLoaderBuilder() {
    }

    public AdLoaderBuilder(Context context, AdSize[] adSizes) {
        if (adSizes.length > 0) {
            this.width = adSizes[0].width;
            this.height = adSizes[0].height;
            this.isFluid = adSizes[0] == AdSize.FLUID;
        }
    }
}
