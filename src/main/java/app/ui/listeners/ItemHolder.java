package app.ui.listeners;

import app.databinding.TabSource;
import v1.c2_2;

/**
 * Keeps the owning controller and the binding it was built from.
 */
public final class ItemHolder extends c2_2 {
    public final HomeController owner;
    public final TabSource source;
    public ItemHolder(HomeController typeBox, TabSource source) {
        super(source.a());
        this.owner = typeBox;
        this.source = source;
    }
}
