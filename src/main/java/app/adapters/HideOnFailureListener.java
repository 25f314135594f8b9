/*
 * Hides an ad row when its ad fails to load, by setting the holder's container to View.GONE (8).
 */
package app.adapters;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ui.helpers.BrowserUtilsKt;
import androidx.recyclerview.widget.RecyclerView;

public final class HideOnFailureListener extends AdListener {
    public final Object target;
    public final int kind;

    public HideOnFailureListener(RecyclerView.ViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // kind chooses the holder type. 0 means a NativeAdHolder from the page list, and any other
        // value means an AdHolder from the shortcut list. A holder of the wrong type fails with a
        // ClassCastException.
        switch (kind) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(error, "p0");
                ((NativeAdHolder) target).container.setVisibility(8);
                break;
            default:
                BrowserUtilsKt.requireParameterNotNull(error, "p0");
                ((AdHolder) target).container.setVisibility(8);
                break;
        }
    }
}
