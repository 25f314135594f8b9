package app.binding;

import android.view.View;

import com.sylevio.ufo_browser.view.layout.TmbInputView;

/**
 * The attribute editor's value input, as ClickAction kind 4 fills it: a picked value replaces the
 * input's text.
 */
public final class AttributeBinding {
    public final View root;
    public final TmbInputView valueInput;

    public AttributeBinding(View root, TmbInputView valueInput) {
        this.root = root;
        this.valueInput = valueInput;
    }

    public View getRoot() {
        return root;
    }
}
