package callback;

import androidx.recyclerview.widget.DiffUtil;

import com.sylevio.ufo_browser.db.entity.Hidden;

import java.util.Objects;

/**
 * List diffing for the app's entities. Kind 2 is Hidden, whose rows are the same item when their
 * primary keys match; every kind compares contents with equals.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 2 && oldItem instanceof Hidden && newItem instanceof Hidden) {
            return ((Hidden) oldItem).getPk().equals(((Hidden) newItem).getPk());
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
