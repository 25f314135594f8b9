/*
 * A click listener for an InputDialogFragment's buttons, picked by kind. Kind 0 restores the field
 * to the fragment's title, 1 runs onCancel, and any other value sends the typed text to onSelect.
 * Unlike the edit-text dialog handler, reset moves the cursor to the end instead of selecting the
 * text, and the input view is cast to EditText on each use.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import com.sylevio.ufo_browser.databinding.InputDialogFragmentBinding;
import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.BinaryFunction;
import functional.invoke.UnaryFunction;

public final class EditClickHandler implements View.OnClickListener {
    public final int kind;
    public final InputDialogFragment owner;

    public EditClickHandler(InputDialogFragment wrapper, int kind) {
        this.kind = kind;
        this.owner = wrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        InputDialogFragment inputDialogFragment = this.owner;
        switch (i) {
            case 0:
                int resetIndex = InputDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(inputDialogFragment, "this$0");
                // The binding is read when the click happens and must be set by then. While it is
                // null, the branch ends in throwUninitializedProperty followed by throw null.
                InputDialogFragmentBinding inputDialogBinding = inputDialogFragment.binding;
                if (inputDialogBinding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((EditText) inputDialogBinding.inputText).setText(inputDialogFragment.getTitle());
                InputDialogFragmentBinding inputDialogBinding2 = inputDialogFragment.binding;
                if (inputDialogBinding2 == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // If inputText were a view of any other type, this cast would throw
                // ClassCastException.
                EditText editText = (EditText) inputDialogBinding2.inputText;
                String str = inputDialogFragment.getTitle();
                // One-argument setSelection puts the cursor after the last character: title "Home"
                // places it at 4, and a null title places it at 0.
                editText.setSelection(str != null ? str.length() : 0);
                return;
            case 1:
                int cancelIndex = InputDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(inputDialogFragment, "this$0");
                // With no cancel callback the click does nothing.
                UnaryFunction onCancel = inputDialogFragment.getOnCancel();
                if (onCancel != null) {
                    onCancel.invoke(inputDialogFragment);
                    return;
                }
                return;
            default:
                int submitIndex = InputDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(inputDialogFragment, "this$0");
                InputDialogFragmentBinding inputDialogBinding3 = inputDialogFragment.binding;
                if (inputDialogBinding3 == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                String valueOf = ((EditText) inputDialogBinding3.inputText).getText().toString();
                // Empty input is ignored and onSelect is not called, so only non-empty text
                // reaches the callback.
                if (!(valueOf.length() > 0)) {
                    return;
                }
                BinaryFunction binaryFunction = inputDialogFragment.getOnSelect();
                if (binaryFunction != null) {
                    binaryFunction.invoke(inputDialogFragment, valueOf);
                    return;
                }
                return;
        }
    }
}
