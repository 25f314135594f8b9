package app.dispatch;

import android.view.View;

/**
 * Binding of the one-line setting rows (setting_group_title, setting_item_1line_switch): the row's
 * root, its action view (icon or switch) and its title. kind tells which layout it was made from.
 */
public final class SettingItemBinding {
    public final View root;
    public final View action;
    public final View title;
    public final int kind;

    public SettingItemBinding(View root, View action, View title, int kind) {
        this.root = root;
        this.action = action;
        this.title = title;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
