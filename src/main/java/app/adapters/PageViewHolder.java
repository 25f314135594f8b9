/*
 * Holds a DomainAdapter row's view binding and a back-reference to that adapter, which the row's
 * listeners use to reach its shared state.
 */
package app.adapters;

import databinding.ItemDomainBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final DomainAdapter adapter;
    public final ItemDomainBinding binding;

    public PageViewHolder(DomainAdapter adapter, ItemDomainBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
