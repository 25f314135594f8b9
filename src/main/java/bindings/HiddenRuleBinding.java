package bindings;

import android.view.View;
import android.widget.EditText;

import com.sylevio.ufo_browser.R;

/**
 * View binding of layout activity_hidden_rule_edit (HiddenRuleEditActivity), with the fields the
 * selector input dialogs write to (DialogClickAction kinds 1 and 2): the selector and, for a
 * "parent##child" rule, the child selector.
 */
public final class HiddenRuleBinding {
    public final View root;
    public final EditText selector;
    public final EditText childSelector;

    public HiddenRuleBinding(View root, EditText selector, EditText childSelector) {
        this.root = root;
        this.selector = selector;
        this.childSelector = childSelector;
    }

    public View getRoot() {
        return root;
    }

    public static HiddenRuleBinding bind(View root) {
        return new HiddenRuleBinding(root, root.findViewById(R.id.selector), root.findViewById(R.id.child_selector));
    }
}
