// Stands in for appcompat's MenuPresenter.Callback under the R8 name the merged copies use.
package app.menu;

public interface PresenterCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuBuilder subMenu);
}
