/*
 * Wraps an action mode callback, passing every event through to the wrapped callback and adding
 * host-side work around two of them. On destroy it forwards first, then cancels a pending popup
 * show, fades the action mode view out, tells the app listener the mode finished, clears the
 * host's actionMode and requests insets again. On prepare it requests insets before delegating.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.action.ActionModeCallback;
import app.action.ActionModeSession;

import app.view.InsetsSupport;
import app.view.ViewAnimator;
import app.view.ViewSupport;

import java.util.WeakHashMap;

public class ActionModeCallbackWrapper implements ActionModeCallback {

    public final MenuPresenterCallback target;
    public ActionModeCallback callback;

    public ActionModeCallbackWrapper(MenuPresenterCallback target, ActionModeCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionModeSession mode) {
        // The wrapped callback runs first, while target.actionMode still refers to the ending
        // mode.
        callback.onDestroyActionMode(mode);
        if (target.actionModePopup != null)
            target.window.getDecorView().removeCallbacks(target.showActionModePopup);

        if (target.actionModeView != null) {
            // Any running fade is ended first, so two animations never drive the same view.
            target.endFadeAnimation();
            ViewAnimator fade = ViewSupport.animate(target.actionModeView);
            fade.alpha(0.0F);
            target.fadeAnimation = fade;
            ViewAnimator anim = target.fadeAnimation;
            AnimationCallback runnable = new AnimationCallback(this, 2);
            View view = (View) anim.viewRef.get();
            // The listener is attached only while the weakly referenced view is still alive.
            if (view != null) {
                anim.setListener(view, runnable);
            }
        }
        ActionModeListener listener = target.appCallback;
        if (listener != null) {
            listener.onActionModeFinished(target.actionMode);
        }
        // Cleared only after the listener call, so the listener still receives the finished mode.
        target.actionMode = null;
        ViewGroup subDecor = target.subDecor;
        WeakHashMap cache = ViewSupport.viewCache;
        InsetsSupport.requestApplyInsets(subDecor);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeSession mode, Menu menu) {
        ViewGroup subDecor = target.subDecor;
        WeakHashMap cache = ViewSupport.viewCache;
        InsetsSupport.requestApplyInsets(subDecor);
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onCreateActionMode(ActionModeSession mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

}
