// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private there): a showing menu.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuItemHolder {
    public final MenuBuilder menu;

    public MenuItemHolder(MenuBuilder menu) {
        this.menu = menu;
    }
}
