package app.adapters;

import app.ads.AdEventListener;
import app.ads.AdLoadError;
import app.ui.helpers.BrowserUtilsKt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides an ad row when its load fails. 8 is View.GONE, so the row stops taking space as well as
 * drawing.
 */
public final class HideOnFailureListener extends AdEventListener {
    public final Object target;
    public final int kind;

    public HideOnFailureListener(RecyclerView.ViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final void onFailed(AdLoadError error) {
        // kind 0 expects a NativeAdHolder and any other kind an AdHolder. A mismatch throws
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
