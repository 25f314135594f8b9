/*
 * Binds a one-line setting row: inflate builds setting_item_1line, attaches it to parent only when
 * asked, then calls bind. bind checks that the row holds both its action image and its title
 * before wrapping them with the ConstraintLayout root.
 */
package settingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/** View binding of layout setting_item_1line. */
public final class SettingItem1LineBinding {
    public final ConstraintLayout rootView;
    public final ImageView action;
    public final TextView title;

    public SettingItem1LineBinding(ConstraintLayout rootView, ImageView action, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingItem1LineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.sylevio.ufo_browser.R.layout.setting_item_1line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingItem1LineBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below names the first view that
        // was missing; when action is absent, title is never looked up.
        int id = com.sylevio.ufo_browser.R.id.action;
        ImageView action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = com.sylevio.ufo_browser.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new SettingItem1LineBinding((ConstraintLayout) rootView, action, title);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
