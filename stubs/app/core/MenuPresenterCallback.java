// Stands in for appcompat's AppCompatDelegateImpl as the merged copies (ActionModeCallbackWrapper, ActionDispatcher) read it: its window, sub-decor, action-mode views and callbacks.
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import app.action.ActionModeSession;
import app.view.ViewAnimator;

public class MenuPresenterCallback {
    public Window window;
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewAnimator fadeAnimation;
    public ActionModeListener appCallback;
    public ActionModeSession actionMode;

    public void endFadeAnimation() {
        if (fadeAnimation != null) fadeAnimation.cancel();
    }

    public void closeActionMenu(Object menu) {
    }

    public Window.Callback getWindowCallback() {
        return window == null ? null : window.getCallback();
    }
}
