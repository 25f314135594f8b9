/*
 * Keys a view by the WindowId captured at construction, so any two views in the same window
 * compare equal and hash alike.
 */
package app.transition;

import android.view.View;
import android.view.WindowId;

public class WindowIdKey implements DialogCancelListener {

    public final WindowId windowId;

    public WindowIdKey(View v) {
        windowId = v.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowIdKey && ((WindowIdKey) obj).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
