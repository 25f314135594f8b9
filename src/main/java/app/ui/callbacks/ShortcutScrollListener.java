/*
 * Scroll listener for the shortcut and search lists that hides the soft keyboard when the user
 * starts dragging. Kinds 0 and 1 hide it on every drag. Kinds 2 and higher check a Boolean tag
 * stored on the content view under R.id.keyboardInitialized, act only when it is true, and reset
 * it to false. Every state change is logged together with the list's label.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;

import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;



public final class ShortcutScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Fixed for each instance: kinds 0 and 1 share one behaviour, and 2 and higher share another.
     */
    public final int kind;
    public final MainActivity activity;

    public ShortcutScrollListener(MainActivity activity, int idx) {
        super();
        this.kind = idx;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0:
                String userScrollInfo = "onScrollStateChange - shortcutList : " + newState;
                UrlUtils.log(userScrollInfo, 0, 0, false, 7);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, a scroll started by the user's
                // finger. Idle and settling states are only logged.
                if (newState == 1) {
                    BrowserUtilsKt.hideKeyboardFromCurrentFocus(this.activity, this.activity.getCurrentFocus());
                }
                break;
            case 1:
                String userScrollInfo2 = "onScrollStateChange - shortcutList : " + newState;
                UrlUtils.log(userScrollInfo2, 0, 0, false, 7);
                if (newState == 1) {
                    BrowserUtilsKt.hideKeyboardFromCurrentFocus(this.activity, this.activity.getCurrentFocus());
                }
                break;
            case 2:
                String stateInfo = "onScrollStateChange - listOfSearch : " + newState;
                UrlUtils.log(stateInfo, 0, 0, false, 7);
                if (newState == 1) {
                    Object tag =
                            this.activity.getBinding().contentView.getTag(R.id.keyboardInitialized);
                    // A missing tag, or one that is not a Boolean, counts as null, and nothing is
                    // done.
                    Boolean keyboardInitialized = tag instanceof Boolean ? (Boolean) tag : null;
                    if (keyboardInitialized != null) {
                        MainActivity activity = this.activity;
                        if (keyboardInitialized) {
                            // The tag is reset before the keyboard is hidden, so later drags skip
                            // the hide until the tag is true again.
                            activity.getBinding().contentView.setTag(R.id.keyboardInitialized, false);
                            BrowserUtilsKt.hideKeyboardFromCurrentFocus(activity, activity.getCurrentFocus());
                        }
                    }
                }
                break;
            default:
                String info = "onScrollStateChange - listOfShortcut : " + newState;
                UrlUtils.log(info, 0, 0, false, 7);
                if (newState == 1) {
                    Object tag =
                            this.activity.getBinding().contentView.getTag(R.id.keyboardInitialized);
                    Boolean keyboardInitialized = tag instanceof Boolean ? (Boolean) tag : null;
                    // Logs the raw tag value, null included.
                    String keyboardState =
                            "onScrollStateChange - keyboardShow : " + keyboardInitialized;
                    UrlUtils.log(keyboardState, 0, 0, false, 7);
                    if (keyboardInitialized != null) {
                        MainActivity activity = this.activity;
                        if (keyboardInitialized) {
                            activity.getBinding().contentView.setTag(R.id.keyboardInitialized, false);
                            // Unlike kind 2, this path also calls hideKeyboardAndResetFocus on the
                            // content view before hiding from the current focus.
                            BrowserUtilsKt.hideKeyboardAndResetFocus(
                                    activity, activity.getBinding().contentView);
                            BrowserUtilsKt.hideKeyboardFromCurrentFocus(activity, activity.getCurrentFocus());
                        }
                    }
                }
                break;
        }
    }
}
