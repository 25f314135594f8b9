// Stands in for androidx.viewbinding.ViewBindings under the name the first commit gives it: findChild hands on to findChildViewById.
package views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
