package databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the host row layout 0x7f0c008c (DomainAdapter): a checkbox, the host and its time. */
public final class ItemDomainBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView title;
    public final TextView subtitle;
    public final int kind;

    public ItemDomainBinding(ConstraintLayout root, CheckBox checkBox, TextView title, TextView subtitle, int kind) {
        this.root = root;
        this.checkBox = checkBox;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
