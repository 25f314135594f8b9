/*
 * Wraps the history bottom sheet's CoordinatorLayout root and looks up its sheet, toolbar and
 * history list once, so callers reach them as fields. inflate builds the view tree and hands it to
 * bind, which casts the root and runs the constructor's lookups; bind alone works on a tree
 * inflated elsewhere.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_bottom_history_list.xml: the bottom sheet holding the history list, under its toolbar. */
public final class LayoutBottomHistoryListBinding {
    public final CoordinatorLayout root;
    public final BottomSheetFrameLayout bottomHistoryListBase;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView historyList;

    /**
     * findViewById returns null for an id the layout lacks, so a missing view shows up as a null
     * field, not as an error here.
     */
    private LayoutBottomHistoryListBinding(CoordinatorLayout root) {
        this.root = root;
        bottomHistoryListBase = root.findViewById(R.id.bottomHistoryListBase);
        // The toolbar field is filled from the id historyToolbar, not from an id named toolbar.
        toolbar = root.findViewById(R.id.historyToolbar);
        historyList = root.findViewById(R.id.historyList);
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
