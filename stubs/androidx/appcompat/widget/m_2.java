// Stands in for appcompat's ActionMenuPresenter under its obfuscated name: g0 = its menu, i0 = its presenter callback.
package androidx.appcompat.widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class m_2 {
    public MenuBuilder g0;
    public MenuPresenterCallback i0;
}
