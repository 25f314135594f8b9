// Stands in for appcompat's MenuBuilder under the R8 name the merged copies use; hands on to androidx.appcompat.view.menu.MenuBuilder
// (getRootMenu and close come from it).
package menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    // Public here: RuleEditClickListener adds its fixed entries through it.
    @Override
    public android.view.MenuItem addInternal(int group, int id, int categoryOrder, CharSequence title) {
        return super.addInternal(group, id, categoryOrder, title);
    }

    @Override
    public MenuBuilder getRootMenu() {
        return this;
    }
}
