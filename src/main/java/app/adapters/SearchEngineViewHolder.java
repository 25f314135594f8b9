/*
 * Row holder for the search engine list. It keeps the adapter so bind can read hostingUrl and
 * build the row's ClickAction, and uses the binding's ConstraintLayout as the item view.
 */
package app.adapters;

import app.work.util.VariantHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchEngineViewHolder extends RecyclerView.ViewHolder {
    public final SearchEngineAdapter adapter;
    public final VariantHolder binding;
    public static final int VIEW_TYPE = 0;

    public SearchEngineViewHolder(SearchEngineAdapter adapter, VariantHolder binding) {
        super(binding.getConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
