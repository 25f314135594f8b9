// Stands in for ExoPlayer's FlagSet (as bundled by Google Mobile Ads) under the R8 name the merged copies use.
package app.ads.wiring;

import android.util.SparseBooleanArray;

public class BitSetReader {
    public final SparseBooleanArray flags;

    public BitSetReader(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
