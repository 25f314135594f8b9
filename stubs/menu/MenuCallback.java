// Stands in for appcompat's MenuBuilder.Callback and MenuPresenter.Callback, which R8 merged under one invented name,
// on the invented menu.MenuBuilder. Each implementor overrides the pair it is: DelegateHolder onMenuItemSelected and
// togglePanel (onMenuModeChange); the members are defaults so the other pair's implementors need not carry these.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void togglePanel(MenuBuilder menu) {
    }
}
