/*
 * Holds a visited-page row binding and its MixedItemAdapter, whose host colors and context the
 * bind code reads for title, date and icon.
 */
package app.adapters;

import com.sylevio.ufo_browser.databinding.ItemVisitedBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class VisitedViewHolder extends RecyclerView.ViewHolder {
    public static final int tag = 0;
    public final ItemVisitedBinding binding;
    public final MixedItemAdapter adapter;

    public VisitedViewHolder(MixedItemAdapter adapter, ItemVisitedBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
