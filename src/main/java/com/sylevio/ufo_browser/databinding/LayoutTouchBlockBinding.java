/*
 * Wraps a layout whose only bound view is its FrameLayout root, with no children looked up.
 * inflate builds it from layout_touch_block and optionally adds it to the parent, and bind only
 * casts the given view.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_touch_block.xml: a transparent layer that takes touches while the page must not get them. */
public final class LayoutTouchBlockBinding {
    public final FrameLayout root;

    private LayoutTouchBlockBinding(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutTouchBlockBinding bind(View view) {
        return new LayoutTouchBlockBinding((FrameLayout) view);
    }

    public static LayoutTouchBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the return value the inflated root rather than the parent,
        // which is the view bind needs.
        View view = inflater.inflate(R.layout.layout_touch_block, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
