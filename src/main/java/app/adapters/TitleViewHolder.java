package app.adapters;

import f7.FailingCreator;
import v1.BaseViewHolder;

public final class TitleViewHolder extends BaseViewHolder {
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
