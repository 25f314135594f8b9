// Stands in for appcompat's ActionMenuPresenter under its R8 name; a() is dismissPopupMenus.
package androidx.appcompat.widget;

public class m_2 {
    public boolean a() {
        return false;
    }
}
