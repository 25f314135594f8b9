package app.adapters;

import views.FailingCreator;

import v1.c2_2;

/**
 * The owning adapter supplies highlight colour and context when the row is bound.
 */
public final class HiddenViewHolder extends c2_2 {
    public final FailingCreator binding;
    public final HiddenAdapter adapter;

    public HiddenViewHolder(HiddenAdapter adapter, FailingCreator binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
