/*
 * Passes a binding's root view to the superclass constructor and keeps that binding with the
 * owning home adapter.
 */
package app.ui.listeners;

import app.databinding.TabSource;
import v1.c2_2;

public final class ItemHolder extends c2_2 {
    public final app.home.HomeAdapter owner;
    public final TabSource source;
    public ItemHolder(app.home.HomeAdapter typeBox, TabSource source) {
        super(source.getRoot());
        this.owner = typeBox;
        this.source = source;
    }
}
