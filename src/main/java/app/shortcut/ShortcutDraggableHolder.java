package app.shortcut;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShortcutItemBinding;
import app.ui.listeners.SettingsLoader;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

/**
 * A browsing-site row of the first-run shortcuts page. Sites already in selected (the recent
 * shortcuts) are drawn through highlightFilter; a tap hands (position, site) to listener.
 */
public final class ShortcutDraggableHolder extends RecyclerView.ViewHolder {
    public final ShortcutItemBinding binding;
    public final Function2 listener;
    public final List selected;
    public final Lazy highlightFilter = LazyKt.lazy(SettingsLoader.KIND_4);

    public ShortcutDraggableHolder(ShortcutItemBinding binding, Function2 listener, List selected) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.selected = selected;
    }
}
