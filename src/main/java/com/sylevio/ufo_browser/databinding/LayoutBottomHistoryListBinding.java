package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_history_list.xml: the bottom sheet holding the history list. */
public final class LayoutBottomHistoryListBinding {
    public final CoordinatorLayout root;
    public final BottomSheetFrameLayout bottomHistoryListBase;

    private LayoutBottomHistoryListBinding(CoordinatorLayout root) {
        this.root = root;
        bottomHistoryListBase = root.findViewById(R.id.bottomHistoryListBase);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LayoutBottomHistoryListBinding bind(View view) {
        return new LayoutBottomHistoryListBinding((CoordinatorLayout) view);
    }

    public static LayoutBottomHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_bottom_history_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
