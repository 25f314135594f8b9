/*
 * Binds a two-line setting row: inflate builds setting_item_2line and attaches it only when asked.
 * bind looks up action, description and title in that order and returns a binding only when all
 * three exist under the ConstraintLayout root.
 */
package settingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/** View binding of layout setting_item_2line. */
public final class SettingItem2LineBinding {
    public final ConstraintLayout rootView;
    public final ImageView action;
    public final TextView description;
    public final TextView title;

    public SettingItem2LineBinding(ConstraintLayout rootView, ImageView action, TextView description, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.description = description;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingItem2LineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps parent for building layout parameters; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(com.sylevio.ufo_browser.R.layout.setting_item_2line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingItem2LineBinding bind(View rootView) {
        // Each lookup runs only if the previous one succeeded, and id is moved forward before it;
        // if description is missing, id still holds R.id.description at the throw, so the message
        // names it and title is never searched.
        int id = com.sylevio.ufo_browser.R.id.action;
        ImageView action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = com.sylevio.ufo_browser.R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = com.sylevio.ufo_browser.R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new SettingItem2LineBinding((ConstraintLayout) rootView, action, description, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
