/*
 * Holds one shortcut row for ShortcutAdapter and keeps the generated row binding, whose root
 * becomes the item view; loaded is a per-holder flag that starts false.
 */
package app.adapters;

import com.sylevio.ufo_browser.databinding.ItemShortcutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public boolean loaded;
    public final ShortcutAdapter owner;
    public final ItemShortcutBinding binding;

    public LayoutHolder(ShortcutAdapter adapter, ItemShortcutBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
