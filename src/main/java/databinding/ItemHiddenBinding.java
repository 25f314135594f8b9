package databinding;

import android.widget.LinearLayout;

import com.sylevio.ufo_browser.view.layout.SettingItem2LineMore;

/** View binding of the hidden-rule row layout 0x7f0c0090 (HiddenAdapter): root and its one SettingItem2LineMore. */
public final class ItemHiddenBinding {
    public final LinearLayout root;
    public final SettingItem2LineMore view;
    public final int kind;

    public ItemHiddenBinding(LinearLayout root, SettingItem2LineMore view, int kind) {
        this.root = root;
        this.view = view;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
