// Adapter for androidx.appcompat.view.menu.MenuBuilder (appcompat) under an invented name, handing on to it.
package menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
