package app.adapters;

import app.dispatch.SettingItemBinding;
import v1.BaseViewHolder;

public final class TextItemViewHolder extends BaseViewHolder {
    public final SettingItemBinding binding;

    /**
     * The root of the binding becomes the item view; the adapter is not kept.
     */
    public TextItemViewHolder(MultiTypeListAdapter adapter, SettingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
