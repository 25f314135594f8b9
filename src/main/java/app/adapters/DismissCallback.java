/*
 * Handles the dismissal of a bottom bar, and `kind` picks which of two behaviours runs. For kind
 * 0, `target` is a PageListAdapter. Its session is cleared if it is this bar, and the page and
 * position stored in the bar's extras are passed to the adapter's page listener. For any other
 * kind, `target` is a MainActivity. The callback removes itself from the bar, notifies
 * MainActivityHelpers and resets the static PageScroller.scrollCallback. onDismissed forwards
 * every call to handleDismissed. The extras are read under the same two keys that
 * UndoSnackbarConfig writes them under.
 */
package app.adapters;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.PageInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.encoding2.PageScroller;

import checks.Guards;


import pages.MainActivityHelpers;

import wd.ScrollSetting;

import java.util.List;
import java.util.Map;

public final class DismissCallback extends BaseTransientBottomBar.BaseCallback<ScrollSetting> {
    /**
     * Selects the branch in handleDismissed: 0 expects `target` to be a PageListAdapter, and any
     * other value expects a MainActivity.
     */
    public final int kind;
    public final Object target;

    public DismissCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismissed(ScrollSetting bar, int event) {
        switch (kind) {
            case 0:
                handleDismissed((ScrollSetting) bar, event);
                return;
            default:
                handleDismissed((ScrollSetting) bar, event);
                return;
        }
    }

    public void handleDismissed(ScrollSetting bar, int event) {
        int kind = this.kind;
        // Stays null unless the extras hold an Integer under the position key.
        Integer position = null;
        switch (kind) {
            case 0:
                {
                    Guards.checkParameter(bar, "transientBottomBar");
                    // Only the bar the adapter still holds as its session is cleared, so
                    // dismissing any other bar leaves the adapter's current session untouched.
                    if (Guards.areEqual(bar, ((PageListAdapter) target).session)) {
                        ((PageListAdapter) target).session = null;
                    }
                    Map extras = bar.extras;
                    // With no extras, nothing is reported to the listener; only the session check
                    // above takes effect.
                    if (extras != null) {
                        Object pageValue = extras.get(2131296561);
                        PageInfo info;
                        if (pageValue instanceof PageInfo) {
                            info = (PageInfo) pageValue;
                        } else {
                            info = null;
                        }
                        Map currentExtras = bar.extras;
                        Object positionValue;
                        if (currentExtras != null) {
                            positionValue = currentExtras.get(2131296562);
                        } else {
                            positionValue = null;
                        }
                        if (positionValue instanceof Integer) {
                            position = (Integer) positionValue;
                        }
                        // Dismiss events 1 and 3 leave the page alone; any other event reports it to the listener
                        if (!java.util.Arrays.asList(1, 3).contains(event) && info != null) {
                            PageClickCallback listener = ((PageListAdapter) target).pageListener;
                            if (listener != null) {
                                // A position must be stored whenever a page is, because it is
                                // handed straight to the listener.
                                Guards.checkNotNull(position);
                                listener.onPageClick(position, info);
                            }
                        }
                    }
                    return;
                }
            default:
                if (bar != null) {
                    bar.removeCallback(this);
                }
                MainActivityHelpers.onSnackbarDismissed((MainActivity) target);
                // scrollCallback is static, so this reset affects every user of PageScroller, not
                // only this bar.
                PageScroller.scrollCallback = null;
                return;
        }
    }
}
