// Stands in for appcompat's MenuBuilder.Callback / MenuPresenter.Callback pair under an invented name, on the
// invented menu.MenuBuilder.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void togglePanel(MenuBuilder menu);
}
