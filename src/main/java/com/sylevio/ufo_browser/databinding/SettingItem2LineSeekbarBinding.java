/*
 * Binds the seekbar settings row: title, description, a SeekBar named action and a restore image.
 * The constructor is private, so bind and inflate are the only ways to build one. bind checks
 * nothing, so a missing id leaves a null field.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;


import com.sylevio.ufo_browser.R;

/** View binding of layout setting_item_2line_seekbar (SettingItem2LineSeekBar's row). */
public final class SettingItem2LineSeekbarBinding {
    /**
     * Private, unlike the root in the other row bindings; read it through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final SeekBar action;
    public final ImageView restore;

    private SettingItem2LineSeekbarBinding(LinearLayout rootView, TextView title, TextView description, SeekBar action, ImageView restore) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.action = action;
        this.restore = restore;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingItem2LineSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_item_2line_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingItem2LineSeekbarBinding bind(View root) {
        // Each findViewById result is cast to the matching constructor parameter type by generic
        // inference, so a child of another type throws ClassCastException here.
        return new SettingItem2LineSeekbarBinding((LinearLayout) root, root.findViewById(R.id.title), root.findViewById(R.id.description),
                root.findViewById(R.id.action), root.findViewById(R.id.restore));
    }
}
