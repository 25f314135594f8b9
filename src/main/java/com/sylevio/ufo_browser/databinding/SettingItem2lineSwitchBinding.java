/*
 * Binds the switch settings row: a SwitchCompat named action, a description and a title. bind
 * looks each child up in a fixed order with findChildViewById and throws on the first one missing,
 * so any binding it returns has no null field.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;

/** View binding of layout setting_item_2line_switch. */
public final class SettingItem2lineSwitchBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat action;
    public final TextView description;
    public final TextView title;

    public SettingItem2lineSwitchBinding(ConstraintLayout rootView, SwitchCompat action, TextView description, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.description = description;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingItem2lineSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_item_2line_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up action, then description, then title, and id keeps the last id tried. If action and
     * description exist but title is missing, the message names R.id.title.
     */
    public static SettingItem2lineSwitchBinding bind(View rootView) {
        int id;
        id = R.id.action;
        SwitchCompat action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // rootView is cast only after all three children are found; a root that is not
                    // a ConstraintLayout then throws ClassCastException.
                    return new SettingItem2lineSwitchBinding((ConstraintLayout) rootView, action, description, title);
                }
            }
        }
        // The message carries the resource name of the first id whose view was not found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
