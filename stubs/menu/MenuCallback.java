// Stands in for the R8-merged appcompat menu callbacks under one name (MenuPresenter.Callback: onCloseMenu/onMenuOpened; MenuBuilder.Callback: onMenuItemSelected/togglePanel); each implementer overrides the ones it serves.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    default boolean onMenuOpened(MenuBuilder subMenu) {
        return false;
    }

    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void togglePanel(MenuBuilder menu) {
    }
}
