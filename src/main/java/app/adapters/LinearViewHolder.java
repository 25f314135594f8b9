/*
 * Keeps a setting row's binding, whose root must be a LinearLayout or the constructor's cast
 * fails, together with its SearchResultAdapter.
 */
package app.adapters;

import android.widget.LinearLayout;

import app.dispatch.SettingItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final SettingItemBinding binding;
    public final SearchResultAdapter adapter;

    public LinearViewHolder(SearchResultAdapter adapter, SettingItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
