/*
 * Waits for a bottom sheet to reach targetState, then detaches itself from the behavior and the
 * layout's callback list before running callback. Every slide offset is also passed to listener
 * and logged.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import app.browser.ui.UrlUtils;

import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;

public final class BottomSheetHideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int targetState;
    public final BottomSheetFrameLayout layout;
    public final BottomSheetBehavior behavior;
    public final NullaryFunction callback;
    public final UnaryFunction listener;

    public BottomSheetHideCallback(int targetState, BottomSheetFrameLayout layout, BottomSheetBehavior behavior, NullaryFunction callback, UnaryFunction listener) {
        super();
        this.targetState = targetState;
        this.layout = layout;
        this.behavior = behavior;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        listener.invoke(slideOffset);
        UrlUtils.log("onStateChanged : slideOffset : " + slideOffset + ",  " + this.behavior.getState() + ", " + this, 0, 0, false, 7);
        // Offset 0 is the collapsed position. When the target is hidden (5) and the sheet passes
        // offset 0 in another state, for example settling (2), this method forces the hide and
        // finishes early.
        if (slideOffset == 0.0f) {
            BottomSheetBehavior sheet = this.behavior;
            int state = sheet.getState();
            int target = targetState;
            if (state != target && target == 5) {
                // setState(5) is skipped when the sheet is already hidden.
                if (state != 5) {
                    sheet.setState(5);
                }
                // Detaching before callback runs keeps later slide or state events from finishing
                // a second time.
                layout.callbacks.remove(this);
                this.behavior.removeBottomSheetCallback(this);
                callback.invoke();
            }
        }
    }

    @Override
    public void onStateChanged(View view, int newState) {
        UrlUtils.log("onStateChanged : 현재 " + newState + " / 요구 " + targetState, 0, 0, false, 7);
        // Any other state, including a different settled one, is ignored and leaves the callback
        // attached.
        if (newState == targetState) {
            layout.callbacks.remove(this);
            behavior.removeBottomSheetCallback(this);
            callback.invoke();
        }
    }
}
