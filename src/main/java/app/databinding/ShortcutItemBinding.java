package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a first-run shortcut row (shortcut_item_select.xml / shortcut_item_recent.xml;
 * both have the same views). layoutKind: 0 the browsing-site row, 1 the recent row.
 */
public final class ShortcutItemBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView icon;
    public final TextView url;
    public final ImageView mark;
    public final TextView label;
    public final int layoutKind;

    public ShortcutItemBinding(ConstraintLayout root, TextView title, ImageView icon, TextView url, ImageView mark, TextView label, int layoutKind) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.url = url;
        this.mark = mark;
        this.label = label;
        this.layoutKind = layoutKind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
