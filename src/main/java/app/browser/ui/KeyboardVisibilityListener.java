/*
 * Detects the soft keyboard on every global layout pass by comparing the anchor view's visible
 * window frame with the root view's height, and reports changes through a callback. The shown or
 * hidden state is kept in the shared flag ViewUtilsKt.keyboardVisible, so the callback fires only
 * when that flag flips, passing TRUE or FALSE.
 */
package app.browser.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.helpers.BrowserUtilsKt;
import app.util.ViewUtilsKt;
import functional.invoke.UnaryFunction;

/**
 * Listens for changes in the keyboard visibility.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View anchorView;
    public final UnaryFunction visibilityCallback;

    public KeyboardVisibilityListener(View anchorView, UnaryFunction visibilityCallback) {
        this.anchorView = anchorView;
        this.visibilityCallback = visibilityCallback;
    }

    @Override
    public final void onGlobalLayout() {
        final View anchorView = this.anchorView;
        final UnaryFunction visibilityCallback = this.visibilityCallback;
        BrowserUtilsKt.requireParameterNotNull(anchorView, "$this_isKeyboardShowHideListener");
        BrowserUtilsKt.requireParameterNotNull(visibilityCallback, "$onKeyboardVisibilityChanged");
        final Rect rect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 and a visible bottom of 1500 leave 500 pixels hidden,
        // which is above the 300 threshold, so the keyboard counts as shown.
        final int height = anchorView.getRootView().getHeight();
        // The keyboard counts as shown when it hides more than 15% of the root view
        if (height - rect.bottom > height * 0.15) {
            // Checking the flag first stops repeated layout passes from re-sending TRUE.
            if (!ViewUtilsKt.keyboardVisible) {
                ViewUtilsKt.setKeyboardVisible(true);
                visibilityCallback.invoke(Boolean.TRUE);
            }
        }
        else if (ViewUtilsKt.keyboardVisible) {
            ViewUtilsKt.setKeyboardVisible(false);
            visibilityCallback.invoke(Boolean.FALSE);
        }
    }
}
