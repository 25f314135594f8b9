// Stands in for appcompat's MenuBuilder under the name the first commit gives it: getRootMenu and close.
package menu;

public class MenuBuilder {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}
