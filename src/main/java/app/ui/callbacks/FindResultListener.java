/*
 * Receives WebView find-in-page results and, only once counting is done, hides the keyboard, sets
 * the shared flag, shows the active match position and total, and refreshes the find bar.
 */
package app.ui.callbacks;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;

import app.util.FindBarUtils;
import app.ui.helpers.BrowserUtilsKt;
import kotlin.jvm.internal.Ref;

public final class FindResultListener implements WebView.FindListener {
    public final MainActivity activity;
    public final Ref.BooleanRef finder;
    public final TextView matchIndexText;
    public final TextView matchCountText;
    public final LinearLayout findLayout;
    public final ImageView clearButton;
    public final TextView statusText;
    public final EditText searchField;

    @Override // android.webkit.WebView.FindListener
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        MainActivity macroBuilder = this.activity;
        Ref.BooleanRef e = this.finder;
        TextView tv = this.matchIndexText;
        TextView tv1 = this.matchCountText;
        LinearLayout et = this.findLayout;
        ImageView iv = this.clearButton;
        TextView ev = this.statusText;
        EditText et1 = this.searchField;
        // Callbacks made while counting is still in progress are ignored, so the labels change
        // only once per search.
        if (isDoneCounting) {
            BrowserUtilsKt.hideKeyboardFromCurrentFocus(macroBuilder, macroBuilder.getCurrentFocus());
            e.element = true;
            // The ordinal is zero-based, so 1 is added only when matches exist. Ordinal 2 of 5
            // shows "3" and "5", while zero matches shows the ordinal as reported next to "0".
            tv.setText(String.valueOf(activeMatchOrdinal + (numberOfMatches > 0 ? 1 : 0)));
            tv1.setText(String.valueOf(numberOfMatches));
            FindBarUtils.updateFindBar(et, iv, ev, et1, false);
        }
    }

    public FindResultListener(MainActivity mainActivity, Ref.BooleanRef boolRef, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, EditText editText) {
        this.activity = mainActivity;
        this.finder = boolRef;
        this.matchIndexText = textView;
        this.matchCountText = textView2;
        this.findLayout = linearLayout;
        this.clearButton = imageView;
        this.statusText = textView3;
        this.searchField = editText;
    }
}
