/*
 * Binds the split line layout, whose root is its only view, so the binding holds nothing but that
 * view.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sylevio.ufo_browser.R;

/** View binding of layout setting_split_line: the line itself, no children. */
public final class SettingSplitLineBinding {
    public final View rootView;

    public SettingSplitLineBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static SettingSplitLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_split_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingSplitLineBinding bind(View rootView) {
        // bind's only check. With no children there is nothing else to find, and any View type is
        // accepted as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SettingSplitLineBinding(rootView);
    }
}
