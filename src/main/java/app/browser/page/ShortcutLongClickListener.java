/*
 * Forwards a long press on a shortcut row to a three-argument listener with the position, the
 * shortcut and the pressed view. It does this only when selection mode was off at bind time and a
 * listener is set.
 */
package app.browser.page;

import android.view.View;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import app.ui.helpers.BrowserUtilsKt;


public final class ShortcutLongClickListener implements View.OnLongClickListener {
    public final boolean selectionMode;
    public final kotlin.jvm.functions.Function3 listener;
    public final int position;
    public final Shortcut shortcut;

    @Override
    public final boolean onLongClick(View view) {
        boolean selectionMode = this.selectionMode;
        kotlin.jvm.functions.Function3 listener = this.listener;
        int position = this.position;
        Shortcut shortcut = this.shortcut;
        BrowserUtilsKt.requireParameterNotNull(shortcut, "$item");
        // When selection mode is on or no listener is set, the press is still consumed by the true
        // return below, so no click follows the long press.
        if (!selectionMode && listener != null) {
            // The position is boxed to Integer because Function3 takes object arguments.
            Integer integer = position;
            BrowserUtilsKt.requireNotNullExpression(view, "it");
            listener.invoke(integer, shortcut, view);
        }
        return true;
    }

    public ShortcutLongClickListener(boolean selectionMode, kotlin.jvm.functions.Function3 listener, int position, Shortcut shortcut) {
        this.selectionMode = selectionMode;
        this.listener = listener;
        this.position = position;
        this.shortcut = shortcut;
    }
}
