package app.shortcut;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShortcutItemBinding;

import kotlin.jvm.functions.Function1;

/** A recent-shortcut row of the first-run shortcuts page; a tap hands the shortcut to onShortcutClick. */
public final class ShortcutFragment extends RecyclerView.ViewHolder {
    public final ShortcutItemBinding binding;
    public final Function1 onShortcutClick;

    public ShortcutFragment(ShortcutItemBinding binding, Function1 onShortcutClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onShortcutClick = onShortcutClick;
    }
}
