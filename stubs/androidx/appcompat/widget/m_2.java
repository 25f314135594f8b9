// Stands in for appcompat's ActionMenuPresenter under its R8 name: g0 = its menu, i0 = its presenter callback, a() = dismissPopupMenus.
package androidx.appcompat.widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class m_2 {
    public MenuBuilder g0;
    public MenuPresenterCallback i0;

    public boolean a() {
        return false;
    }
}
