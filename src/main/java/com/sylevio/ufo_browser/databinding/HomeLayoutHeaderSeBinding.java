/*
 * Wraps the header row's LinearLayout root and nothing else; no child view is looked up.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.sylevio.ufo_browser.R;

/** View binding of home_layout_header_se.xml: a first-run header row. */
public final class HomeLayoutHeaderSeBinding {
    public final LinearLayout root;

    private HomeLayoutHeaderSeBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Only casts the view, so a root of any other type throws ClassCastException.
     */
    public static HomeLayoutHeaderSeBinding bind(View view) {
        return new HomeLayoutHeaderSeBinding((LinearLayout) view);
    }

    /**
     * Loaded without attaching so that parent only supplies layout parameters. addView then
     * attaches it when asked, which needs a non-null parent.
     */
    public static HomeLayoutHeaderSeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_layout_header_se, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HomeLayoutHeaderSeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
