package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;

/** View binding of layout setting_item_2line_seekbar. */
public final class SettingItem2LineSeekbarBinding {
    public final ConstraintLayout rootView;
    public final SeekBar action;
    public final TextView description;
    public final ImageView restore;
    public final TextView title;

    public SettingItem2LineSeekbarBinding(ConstraintLayout rootView, SeekBar action, TextView description, ImageView restore, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.description = description;
        this.restore = restore;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingItem2LineSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_item_2line_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingItem2LineSeekbarBinding bind(View rootView) {
        int id;
        id = R.id.action;
        SeekBar action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.restore;
                ImageView restore = ViewBindings.findChildViewById(rootView, id);
                if (restore != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new SettingItem2LineSeekbarBinding((ConstraintLayout) rootView, action, description, restore, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
