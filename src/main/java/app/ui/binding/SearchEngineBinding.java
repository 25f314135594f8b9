package app.ui.binding;

import android.view.View;
import android.widget.EditText;

/**
 * The hidden-rule editor's selector input, as SettingClickListener kind 0 edits it: the operator
 * buttons replace the attribute operator in inputView's text.
 */
public final class SearchEngineBinding {
    public final View root;
    public final EditText inputView;

    public SearchEngineBinding(View root, EditText inputView) {
        this.root = root;
        this.inputView = inputView;
    }

    public View getRoot() {
        return root;
    }
}
