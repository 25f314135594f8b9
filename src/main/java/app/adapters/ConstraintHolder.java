package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.PageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a page row. The binding root must be a ConstraintLayout or the constructor cast
 * throws.
 */
public final class ConstraintHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PageListAdapter owner;
    public final PageItemBinding binding;

    public ConstraintHolder(PageListAdapter adapter, PageItemBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.owner = adapter;
        this.binding = binding;
    }
}
