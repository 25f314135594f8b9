package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.sylevio.ufo_browser.R;

/**
 * View binding of layout activity_hidden_rule_edit (HiddenRuleEditActivity). Its callers name the
 * selector field primaryInput, selector or selectorInput, and the child selector of a
 * "parent##child" rule secondaryInput or childSelector; footer holds the pager of picked elements.
 */
public final class HiddenRuleBinding {
    public final View root;
    public final View footer;
    public final ViewPager2 pager;
    public final View childSelectorLayout;
    public final EditText primaryInput;
    public final EditText secondaryInput;
    public final EditText selector;
    public final EditText selectorInput;
    public final EditText childSelector;

    public HiddenRuleBinding(View root, View footer, ViewPager2 pager, View childSelectorLayout, EditText selector, EditText childSelector) {
        this.root = root;
        this.footer = footer;
        this.pager = pager;
        this.childSelectorLayout = childSelectorLayout;
        this.primaryInput = selector;
        this.secondaryInput = childSelector;
        this.selector = selector;
        this.selectorInput = selector;
        this.childSelector = childSelector;
    }

    public View getRoot() {
        return root;
    }

    public static HiddenRuleBinding bind(View root) {
        return new HiddenRuleBinding(root, root.findViewById(R.id.footer), root.findViewById(R.id.pager),
                root.findViewById(R.id.child_selector_layout), root.findViewById(R.id.selector), root.findViewById(R.id.child_selector));
    }
}
