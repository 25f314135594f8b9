package app.ui.binding;

import android.view.View;
import com.sylevio.ufo_browser.view.layout.TmbInputView;

/**
 * The hidden-rule editor's selector input, as SettingClickListener kind 0 edits it: the operator
 * buttons replace the attribute operator in inputView's text.
 */
public final class SearchEngineBinding {
    public final View root;
    public final TmbInputView inputView;

    public SearchEngineBinding(View root, TmbInputView inputView) {
        this.root = root;
        this.inputView = inputView;
    }

    public View getRoot() {
        return root;
    }
}
