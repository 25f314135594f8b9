package app.adapters;

import layouts.ItemVisitor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the owning adapter, so bind and click code reach its checked hosts.
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final DomainAdapter adapter;
    public final ItemVisitor binding;

    public PageViewHolder(DomainAdapter adapter, ItemVisitor binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
