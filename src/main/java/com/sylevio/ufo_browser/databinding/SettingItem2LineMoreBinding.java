/*
 * Binds a settings row that has an action image, a checkbox, a description and a title. bind
 * fetches each child through ViewBindings.findChildViewById, which searches below rootView, and
 * throws as soon as one is absent. Any binding it returns therefore has no null field.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;

/** View binding of layout setting_item_2line_more. */
public final class SettingItem2LineMoreBinding {
    public final ConstraintLayout rootView;
    public final ImageView action;
    public final CheckBox checkbox;
    public final TextView description;
    public final TextView title;

    public SettingItem2LineMoreBinding(ConstraintLayout rootView, ImageView action, CheckBox checkbox, TextView description, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.checkbox = checkbox;
        this.description = description;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingItem2LineMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_item_2line_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up action, checkbox, description, then title. id always holds the id last tried, so
     * the exception names the first missing view. For example, if action and checkbox are found
     * but description is not, the message names R.id.description.
     */
    public static SettingItem2LineMoreBinding bind(View rootView) {
        int id;
        id = R.id.action;
        ImageView action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a ConstraintLayout throws ClassCastException instead of the
                        // missing-view error.
                        return new SettingItem2LineMoreBinding((ConstraintLayout) rootView, action, checkbox, description, title);
                    }
                }
            }
        }
        // Reached only after a look-up returned null; getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
