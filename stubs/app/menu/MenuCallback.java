// Stands in for appcompat's MenuBuilder.Callback under the R8 name the merged copies use (onMenuModeChange is setMenuCallback).
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void setMenuCallback(MenuBuilder menu);
}
