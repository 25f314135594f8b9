// Stands in for androidx.core's MenuProvider (onMenuItemSelected) under the R8 name the merged copies use.
package app.view;

import android.view.MenuItem;

public interface MenuItemHandler {
    boolean handle(MenuItem item);
}
