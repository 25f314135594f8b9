/*
 * Binds the two lists of home_layout, list and list2, to a LinearLayout root. inflate, with or
 * without a parent, loads the layout and passes it to bind, which builds the binding through the
 * private constructor.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevio.ufo_browser.R;

/** View binding of home_layout.xml: the first-run shortcuts page: recent shortcuts (list) over the browsing sites (list2). */
public final class HomeLayoutBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final RecyclerView list2;

    private HomeLayoutBinding(LinearLayout root) {
        this.root = root;
        // Both lookups go unchecked, so either list may be null if the layout lacks its id.
        list = root.findViewById(R.id.list);
        list2 = root.findViewById(R.id.list2);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static HomeLayoutBinding bind(View view) {
        return new HomeLayoutBinding((LinearLayout) view);
    }

    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Shorthand for a detached inflate: null parent and no attach.
     */
    public static HomeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
