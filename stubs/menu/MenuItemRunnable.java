// Stands in for two posted tasks of LottieNetworkCache's roles: appcompat's cascading-menu hover task (closes the next
// menu, opens the hovered item's submenu) and the measurement SDK's event task (Firebase is not served: nothing records it).
package menu;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuItemRunnable implements Runnable {
    private final MenuItemHolder nextInfo;
    private final MenuItem item;
    private final MenuBuilder menu;

    public MenuItemRunnable(Object owner, MenuItemHolder nextInfo, MenuItem item, MenuBuilder menu, int kind) {
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    public MenuItemRunnable(Object owner, String appId, Bundle params) {
        this.nextInfo = null;
        this.item = null;
        this.menu = null;
    }

    @Override
    public void run() {
        if (menu == null) {
            return;
        }
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, MenuBuilder.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
