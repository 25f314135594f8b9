// Stands in for appcompat's MenuBuilder under the R8 name the merged copies use; hands on to androidx.appcompat.view.menu.MenuBuilder.
package app.menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
