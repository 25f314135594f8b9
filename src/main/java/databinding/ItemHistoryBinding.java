/*
 * Holds the root and the three text views of one history row, so an adapter can fill index, title
 * and url without looking them up; nothing here inflates or checks the views.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout item_history (HistoryAdapter's back/forward rows). */
public final class ItemHistoryBinding {
    public final ConstraintLayout root;
    public final TextView index;
    public final TextView title;
    public final TextView url;

    public ItemHistoryBinding(ConstraintLayout root, TextView index, TextView title, TextView url) {
        this.root = root;
        this.index = index;
        this.title = title;
        this.url = url;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
