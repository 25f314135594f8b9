package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_ext_function.xml: the bottom sheet of extra page functions. */
public final class LayoutBottomExtFunctionBinding {
    public final CoordinatorLayout root;
    public final BottomSheetFrameLayout bottomExtFunctionBase;

    private LayoutBottomExtFunctionBinding(CoordinatorLayout root) {
        this.root = root;
        bottomExtFunctionBase = root.findViewById(R.id.bottomExtFunctionBase);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LayoutBottomExtFunctionBinding bind(View view) {
        return new LayoutBottomExtFunctionBinding((CoordinatorLayout) view);
    }

    public static LayoutBottomExtFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_bottom_ext_function, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
