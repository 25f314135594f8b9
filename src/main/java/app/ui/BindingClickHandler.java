/*
 * One click listener class serves three buttons of an EditTextDialogFragment, picked by kind. Kind
 * 0 restores the input to the initial text, 1 calls onCancel, and any other value passes the typed
 * text to onSelect. Every branch reads the fragment's binding and callbacks at click time, so they
 * may be set after the listener is created.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import com.sylevio.ufo_browser.databinding.EditTextDialogFragmentBinding;
import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.BinaryFunction;
import functional.invoke.UnaryFunction;

public final class BindingClickHandler implements View.OnClickListener {
    public final int kind;
    public final EditTextDialogFragment owner;

    public BindingClickHandler(EditTextDialogFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EditTextDialogFragment fragment = this.owner;
        switch (i) {
            case 0:
                int resetIndex = EditTextDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(fragment, "this$0");
                // The binding must be set before a click arrives. While it is null, the branch
                // ends in throwUninitializedProperty followed by throw null.
                EditTextDialogFragmentBinding editTextDialogBinding = fragment.binding;
                if (editTextDialogBinding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                editTextDialogBinding.input.setText(fragment.getInitialText());
                EditTextDialogFragmentBinding editTextDialogBinding2 = fragment.binding;
                if (editTextDialogBinding2 == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                EditText editText = editTextDialogBinding2.input;
                String str = fragment.getInitialText();
                // Selects the whole restored text: initial text "abc" gives selection 0 to 3, and
                // a null initial text gives an empty selection at 0.
                editText.setSelection(0, str != null ? str.length() : 0);
                return;
            case 1:
                int cancelIndex = EditTextDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(fragment, "this$0");
                // With no cancel callback the click does nothing.
                UnaryFunction onCancel = fragment.getOnCancel();
                if (onCancel != null) {
                    onCancel.invoke(fragment);
                    return;
                }
                return;
            default:
                int submitIndex = EditTextDialogFragment.ZERO_INDEX;
                BrowserUtilsKt.requireParameterNotNull(fragment, "this$0");
                EditTextDialogFragmentBinding editTextDialogBinding3 = fragment.binding;
                if (editTextDialogBinding3 == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                String valueOf = editTextDialogBinding3.input.getText().toString();
                // Empty input is ignored and onSelect is not called. Only non-empty text such as
                // "x" is passed on.
                if (!(valueOf.length() > 0)) {
                    return;
                }
                BinaryFunction binaryFunction = fragment.getOnSelect();
                if (binaryFunction != null) {
                    binaryFunction.invoke(fragment, valueOf);
                    return;
                }
                return;
        }
    }
}
