/*
 * Holds the history screen's FrameLayout root and its list. Both inflate overloads end in bind,
 * which casts the root and requires the list child, throwing NullPointerException with the list's
 * resource name when it is absent.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.R;

/** View binding of activity_history.xml, the history screen (HistoryActivity): the visited pages. */
public final class ActivityHistoryBinding {
    public final FrameLayout root;
    public final RecyclerView list;

    public ActivityHistoryBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityHistoryBinding bind(View view) {
        FrameLayout root = (FrameLayout) view;
        RecyclerView list = (RecyclerView) root.findViewById(R.id.list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list)));
        }
        return new ActivityHistoryBinding(root, list);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterward, so bind receives the
        // layout's own root; inflating with attachToRoot true would return the parent instead.
        View view = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}
