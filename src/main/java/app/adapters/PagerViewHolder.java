/*
 * Holds a setting row binding and the SelectorInfoAdapter that created it, so bind and click code
 * can reach that adapter.
 */
package app.adapters;

import app.dispatch.SettingItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerViewHolder extends RecyclerView.ViewHolder {
    public final SettingItemBinding binding;
    public final SelectorInfoAdapter adapter;

    public PagerViewHolder(SelectorInfoAdapter adapter, SettingItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
