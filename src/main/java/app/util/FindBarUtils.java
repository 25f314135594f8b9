package app.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The find-in-page bar's two states. */
public final class FindBarUtils {
    private FindBarUtils() {
    }

    /**
     * While editing, the bar shows the input for the search words; otherwise it shows the label
     * (the searched words, beside the match count) in its place. The bar and its icon stay shown.
     */
    public static void updateFindBar(LinearLayout bar, ImageView icon, TextView label, EditText input, boolean editing) {
        bar.setVisibility(View.VISIBLE);
        icon.setVisibility(View.VISIBLE);
        input.setVisibility(editing ? View.VISIBLE : View.GONE);
        label.setVisibility(editing ? View.GONE : View.VISIBLE);
    }
}
