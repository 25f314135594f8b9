/*
 * Holds one HomeAdapter row: the TabSource binding with its icon and title, and the owning
 * adapter, which onBindViewHolder reads through the holder for hosting, selection and colors.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TabSource;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final HomeAdapter adapter;
    public final TabSource binding;

    public ItemViewHolder(HomeAdapter adapter, TabSource binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
