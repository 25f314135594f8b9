// Stands in for appcompat's CascadingMenuPopup (package-private there): its hover handler and showing menus.
package menu;

import android.os.Handler;

import java.util.List;

public final class MenuHost {
    public final Handler hoverHandler;
    public final List showingMenus;

    public MenuHost(Handler hoverHandler, List showingMenus) {
        this.hoverHandler = hoverHandler;
        this.showingMenus = showingMenus;
    }
}
