/*
 * Holds a setting row's binding and its IconListAdapter, from which binding reads iconTint and
 * which is passed to the row's click listener.
 */
package app.adapters;

import databinding.SettingItem1LineBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingItem1LineBinding binding;
    public final IconListAdapter adapter;

    public ItemViewHolder(IconListAdapter adapter, SettingItem1LineBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
