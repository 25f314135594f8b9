/*
 * Binds the extra-functions sheet on a CoordinatorLayout root: the sheet's base frame, its content
 * layout, the countdown text and the function list. The private constructor looks all four up
 * once, and bind and inflate are the only ways to build the binding.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_ext_function.xml: the bottom sheet of extra page functions: a function grid, and a countdown label. */
public final class LayoutBottomExtFunctionBinding {
    public final CoordinatorLayout root;
    public final BottomSheetFrameLayout bottomExtFunctionBase;
    public final ConstraintLayout sheetContent;
    public final TextView countdownText;
    public final RecyclerView recyclerView;

    private LayoutBottomExtFunctionBinding(CoordinatorLayout root) {
        this.root = root;
        // Lookups are unchecked, so each field is null if its id is missing from the layout.
        bottomExtFunctionBase = root.findViewById(R.id.bottomExtFunctionBase);
        sheetContent = root.findViewById(R.id.sheetContent);
        countdownText = root.findViewById(R.id.countdownText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LayoutBottomExtFunctionBinding bind(View view) {
        // The cast requires a CoordinatorLayout root; any other view type throws
        // ClassCastException.
        return new LayoutBottomExtFunctionBinding((CoordinatorLayout) view);
    }

    public static LayoutBottomExtFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View view = inflater.inflate(R.layout.layout_bottom_ext_function, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
