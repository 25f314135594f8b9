/*
 * Row holder that keeps the row's binding and hands its root ConstraintLayout to ItemViewHolder as
 * the item view.
 */
package app.ui.actions;

import app.work.util.VariantHolder;
import recycler.ItemViewHolder;

public final class LanguageViewHolder extends ItemViewHolder {
    public final VariantHolder binding;

    public LanguageViewHolder(VariantHolder binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }
}
