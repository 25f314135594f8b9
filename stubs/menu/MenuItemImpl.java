// Stands in for appcompat's SubMenuBuilder (a MenuBuilder) under the name the first commit gives it: its parent menu and menu helper.
package menu;

public class MenuItemImpl extends MenuBuilder {
    public MenuBuilder parentMenu;
    public Object menuHelper;

    public MenuItemImpl(android.content.Context context) {
        super(context);
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu == null ? this : parentMenu.getRootMenu();
    }
}
