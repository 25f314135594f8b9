/*
 * Snackbar dismissal callback with a kind field. Every branch casts the dismissed view to
 * ScrollSetting and returns with no other effect, so a view of another type throws
 * ClassCastException.
 */
package actions;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import wd.ScrollSetting;

public final class BackupResultCallback extends BaseTransientBottomBar.BaseCallback {
    /**
     * Only 0 and 1 have their own branches; any other value, such as the 2 passed by
     * ListenerDispatcher, takes the default one.
     */
    public final int kind;

    public BackupResultCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onDismissed(Object view, int result) {
        switch (kind) {
            case 0: {
                ScrollSetting scrollSetting = (ScrollSetting) view;
                return;
            }
            case 1: {
                ScrollSetting scrollSetting = (ScrollSetting) view;
                return;
            }
            default: {
                ScrollSetting scrollSetting = (ScrollSetting) view;
                return;
            }
        }
    }
}
