// Stands in for the private state of appcompat's ActionMenuView under its R8 field names, which the served class does not expose: menu-builder callback (z0), item-click listener (E0), presenter (x0).
package app.core;

import android.content.Context;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.p_2;

import app.menu.MenuCallback;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuCallback z0;
    public p_2 E0;
    public m_2 x0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
