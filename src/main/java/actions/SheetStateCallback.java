/*
 * Runs a one-shot action driven by a BottomSheetBehavior. For kind 0, a NullaryFunction target
 * runs once the sheet slides below half open. For other kinds, a MessageSheet target is passed to
 * its sheetCallback once the sheet is expanded.
 */
package actions;

import android.view.View;

import app.ui.dialog.MessageSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;

/**
 * Kind 0 reacts only to slides and other kinds only to state changes. Each one removes itself from
 * the behavior's callbacks just before acting.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final BottomSheetBehavior behavior;
    /**
     * A NullaryFunction, possibly null, for kind 0; a MessageSheet for any other kind.
     */
    public final Object target;

    public SheetStateCallback(BottomSheetBehavior behavior, Object target, int kind) {
        super();
        this.kind = kind;
        this.behavior = behavior;
        this.target = target;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        switch (kind) {
            case 0:
                // slideOffset goes from 0 when collapsed to 1 when expanded, and is negative while
                // hiding. So 0.3 or -0.2 triggers the action and 0.7 does not.
                if (slideOffset < 0.5f) {
                    behavior.removeBottomSheetCallback(this);
                    NullaryFunction callback = (NullaryFunction) this.target;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStateChanged(View view, int newState) {
        switch (kind) {
            case 0:
                return;
            default:
                // 3 is BottomSheetBehavior.STATE_EXPANDED. Removing the callback first means
                // sheetCallback runs once even if the sheet expands again.
                if (newState == 3) {
                    behavior.removeBottomSheetCallback(this);
                    MessageSheet sheet = (MessageSheet) this.target;
                    UnaryFunction sheetCallback = sheet.sheetCallback;
                    if (sheetCallback != null) {
                        sheetCallback.invoke(sheet);
                    }
                }
                return;
        }
    }
}
