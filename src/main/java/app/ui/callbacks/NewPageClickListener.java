/*
 * Click listener that calls BrowserUtils.openBottomSheetLink on the stored activity with false,
 * whichever view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.sylevio.ufo_browser.MainActivity;

import app.ui.helpers.BrowserUtilsKt;
import app.util.BrowserUtils;

public final class NewPageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewPageClickListener(MainActivity activity, boolean isNewTab) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        BrowserUtilsKt.requireParameterNotNull(activity, "$this_funcNewPagePopup");
        BrowserUtils.openBottomSheetLink(activity, false);
    }
}
