/*
 * Wraps the bottom panel's FrameLayout root and its ViewPager2, found once by id when the binding
 * is built. inflate creates the tree and passes it to bind; bind alone serves a tree already
 * inflated.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_panel.xml: the bottom panel pager. */
public final class LayoutBottomPanelBinding {
    public final FrameLayout root;
    public final ViewPager2 viewPager;

    private LayoutBottomPanelBinding(FrameLayout root) {
        this.root = root;
        // This is null if layout_bottom_panel has no view with id viewPager, and no check is made.
        viewPager = root.findViewById(R.id.viewPager);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutBottomPanelBinding bind(View view) {
        return new LayoutBottomPanelBinding((FrameLayout) view);
    }

    public static LayoutBottomPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_bottom_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
