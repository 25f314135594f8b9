/*
 * Holds one page-list row for PageListAdapter and keeps the generated row binding so binding code
 * can reach its child views; the binding's root ConstraintLayout becomes the item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.databinding.ItemPageRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PageListAdapter owner;
    public final ItemPageRowBinding binding;

    public ConstraintHolder(PageListAdapter adapter, ItemPageRowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = adapter;
        this.binding = binding;
    }
}
