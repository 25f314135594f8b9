package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the icon row layout item_menu_icon, 0x7f0c0093 (IconListAdapter inflates it and fills icon and title). */
public final class SettingItem1LineBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public SettingItem1LineBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
