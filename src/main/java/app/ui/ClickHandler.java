/*
 * A click listener for a MessageDialogFragment's two buttons, picked by kind. Kind 0 runs
 * onNegative and any other value runs onPositive, each with the fragment as argument. Callbacks
 * are looked up at click time, and a null callback makes the click do nothing.
 */
package app.ui;

import android.view.View;
import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.UnaryFunction;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final MessageDialogFragment owner;

    public ClickHandler(MessageDialogFragment wrapper, int kind) {
        this.kind = kind;
        this.owner = wrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MessageDialogFragment messageDialogFragment = this.owner;
        switch (i) {
            case 0:
                int negativeIndex = MessageDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(messageDialogFragment, "this$0");
                // Calling the getter on each click picks up a callback that was set or replaced
                // after the listener was attached.
                UnaryFunction onNegative = messageDialogFragment.getOnNegative();
                if (onNegative != null) {
                    onNegative.invoke(messageDialogFragment);
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, so 1, 2 or -1 all act as the positive
                // button.
                int positiveIndex = MessageDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(messageDialogFragment, "this$0");
                UnaryFunction onPositive = messageDialogFragment.getOnPositive();
                if (onPositive != null) {
                    onPositive.invoke(messageDialogFragment);
                    return;
                }
                return;
        }
    }
}
