/*
 * Pairs a history row binding with its HistoryAdapter, so code given only the holder can reach the
 * adapter and its state.
 */
package app.adapters;

import databinding.ItemHistoryBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int tag = 0;
    public final ItemHistoryBinding binding;
    public final HistoryAdapter adapter;

    public HistoryViewHolder(HistoryAdapter adapter, ItemHistoryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
