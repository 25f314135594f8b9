/*
 * Fades a view along with a bottom sheet's slide and turns a drag below 0.98 into a full hide.
 * onSlide sets the fade view's alpha to the slide offset and records in wasExpanded whether a drag
 * has gone below 0.98. onStateChanged reads that flag to hide the sheet (state 5) once it settles
 * or expands. On collapse (4) or hide (5) it reports 2 to listener and detaches itself from both
 * the behavior and the layout's callback list.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import functional.invoke.UnaryFunction;

public final class BottomSheetFadeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;
    public final UnaryFunction listener;
    public final BottomSheetFrameLayout layout;
    public final View fadeView;
    /**
     * True while a drag (state 1) has pulled the sheet below offset 0.98, and cleared if the drag
     * brings it back above. Slides outside a drag leave it unchanged.
     */
    public boolean wasExpanded;
    /**
     * Ensures that settling requests the hide only once.
     */
    public boolean closeRequested;

    public BottomSheetFadeCallback(BottomSheetBehavior behavior, UnaryFunction listener, BottomSheetFrameLayout layout, View fadeView) {
        super();
        this.behavior = behavior;
        this.listener = listener;
        this.layout = layout;
        this.fadeView = fadeView;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        fadeView.setAlpha(slideOffset);
        if (wasExpanded) {
            if (behavior.getState() == 1 && slideOffset > 0.98f) {
                wasExpanded = false;
            }
        } else if (behavior.getState() == 1 && slideOffset < 0.98f) {
            wasExpanded = true;
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // The listener receives 2 on collapse or hide, and 1 on reaching expanded with no drag
        // pending.
        Integer integer = 2;
        if (newState == 2) {
            // State 2 is settling. If a drag went below 0.98, the sheet is sent to hidden instead
            // of settling where it was released.
            if (wasExpanded && !closeRequested) {
                closeRequested = true;
                behavior.setState(5);
            }
        } else if (newState != 3) {
            if (newState != 4) {
                if (newState == 5) {
                    listener.invoke(integer);
                    layout.callbacks.remove(this);
                    behavior.removeBottomSheetCallback(this);
                }
            } else {
                listener.invoke(integer);
                layout.callbacks.remove(this);
                behavior.removeBottomSheetCallback(this);
            }
        } else if (wasExpanded) {
            behavior.setState(5);
        } else {
            listener.invoke(1);
        }
    }
}
