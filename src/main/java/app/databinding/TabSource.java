package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of home_item.xml: a first-run home-site row (icon over title). layoutKind is 0. */
public final class TabSource {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final int layoutKind;

    public TabSource(ConstraintLayout root, ImageView icon, TextView title, int layoutKind) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.layoutKind = layoutKind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
