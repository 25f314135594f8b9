// Stands in for the private state of appcompat's Toolbar under its R8 field names, which the served class does not expose: menu view (e0), menu-host helper (K0), item-click listener (M0).
package app.core;

import android.content.Context;

import androidx.appcompat.widget.c3_2;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ActionMenuView e0;
    public final MenuHost K0 = new MenuHost();
    public c3_2 M0;

    public Toolbar(Context context) {
        super(context);
    }

    /** isOverflowMenuShowing under its R8 name, as DelegateHolder calls it. */
    public boolean q() {
        return isOverflowMenuShowing();
    }

    /** androidx.core's MenuHostHelper: the registered menu providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList menuItemHandlers = new CopyOnWriteArrayList();
    }
}
