/*
 * Wraps the shortcut-list bottom sheet: a CoordinatorLayout root and the BottomSheetFrameLayout
 * inside it with id bottomShortcutListBase. bind casts the given view and does the lookup; inflate
 * first builds the tree from layout_bottom_shortcut_list, optionally adds it to the parent, then
 * binds it.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_shortcut_list.xml: the bottom sheet holding the shortcut list. */
public final class LayoutBottomShortcutListBinding {
    public final CoordinatorLayout root;
    public final BottomSheetFrameLayout bottomShortcutListBase;

    private LayoutBottomShortcutListBinding(CoordinatorLayout root) {
        this.root = root;
        bottomShortcutListBase = root.findViewById(R.id.bottomShortcutListBase);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LayoutBottomShortcutListBinding bind(View view) {
        // A root of any type other than CoordinatorLayout throws ClassCastException here.
        return new LayoutBottomShortcutListBinding((CoordinatorLayout) view);
    }

    public static LayoutBottomShortcutListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_bottom_shortcut_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
