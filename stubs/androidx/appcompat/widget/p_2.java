// Stands in for appcompat's ActionMenuView.OnMenuItemClickListener under its R8 name.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface p_2 {
    boolean onMenuItemClick(MenuItem item);
}
