// Stands in for appcompat's MenuPresenter.Callback under the name the first commit gives it (onMenuModeChanged = onCloseMenu).
package menu;

public interface MenuPresenterCallback {
    void onMenuModeChanged(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menuBuilder);
}
