/*
 * Gives typed access to a bottom sheet's FrameLayout root and the inner FrameLayout named
 * container, looked up once in the constructor. inflate builds the tree and then binds it, so both
 * paths end in the same lookup.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_sheet.xml: a bottom sheet whose content is put into container. */
public final class LayoutBottomSheetBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    private LayoutBottomSheetBinding(FrameLayout root) {
        this.root = root;
        container = root.findViewById(R.id.container);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutBottomSheetBinding bind(View view) {
        return new LayoutBottomSheetBinding((FrameLayout) view);
    }

    public static LayoutBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, after inflation with attach false, so the value passed
        // to bind is the inflated view itself and not the parent.
        View view = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
