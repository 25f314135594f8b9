/*
 * Holds the page-list bottom sheet's CoordinatorLayout root and its one BottomSheetFrameLayout,
 * found by id in the constructor. bind casts a ready view tree to CoordinatorLayout, throwing
 * ClassCastException for any other root; inflate first creates the tree from
 * layout_bottom_page_list, then binds it.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_page_list.xml: the bottom sheet holding the page list. */
public final class LayoutBottomPageListBinding {
    public final CoordinatorLayout root;
    public final BottomSheetFrameLayout bottomPageListBase;
    public final BottomSheetFrameLayout bottomSheet;

    private LayoutBottomPageListBinding(CoordinatorLayout root) {
        this.root = root;
        bottomPageListBase = root.findViewById(R.id.bottomPageListBase);
        // The page-list sheet under the name PageListSetup expands it by; the others call it bottomPageListBase.
        bottomSheet = bottomPageListBase;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LayoutBottomPageListBinding bind(View view) {
        return new LayoutBottomPageListBinding((CoordinatorLayout) view);
    }

    public static LayoutBottomPageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach false; the view is added to it
        // afterwards when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_bottom_page_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
