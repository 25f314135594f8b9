/*
 * Wraps a hidden-item row binding and keeps its HiddenAdapter so binding code can read that
 * adapter's highlight color and context.
 */
package app.adapters;

import databinding.ItemHiddenBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HiddenViewHolder extends RecyclerView.ViewHolder {
    public final ItemHiddenBinding binding;
    public final HiddenAdapter adapter;

    public HiddenViewHolder(HiddenAdapter adapter, ItemHiddenBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
