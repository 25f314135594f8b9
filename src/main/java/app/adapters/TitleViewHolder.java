package app.adapters;

import f7.FailingCreator;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final FailingCreator binding;
    public static final int VIEW_TYPE = 0;

    /**
     * The root of the binding becomes the item view; the adapter is not kept.
     */
    public TitleViewHolder(MixedItemAdapter adapter, FailingCreator binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
