/*
 * Row holder for the text list. The binding's root becomes the item view, and the binding is kept
 * so bind can set its two text views.
 */
package app.adapters;

import app.dispatch.SettingItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingItemBinding binding;

    public TextItemViewHolder(MultiTypeListAdapter adapter, SettingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
