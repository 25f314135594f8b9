/*
 * Binds the single list, list2, of the search-engine page on a LinearLayout root. It is built only
 * through bind or one of the two inflate overloads, because the constructor is private.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevio.ufo_browser.R;

/** View binding of home_layout_se.xml: the first-run search-engine page. */
public final class HomeLayoutSeBinding {
    public final LinearLayout root;
    public final RecyclerView list2;

    private HomeLayoutSeBinding(LinearLayout root) {
        this.root = root;
        // list2 is looked up without a check, so the field is null if the layout lacks that id.
        list2 = root.findViewById(R.id.list2);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static HomeLayoutSeBinding bind(View view) {
        return new HomeLayoutSeBinding((LinearLayout) view);
    }

    public static HomeLayoutSeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_layout_se, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent layout parameters and no attach.
     */
    public static HomeLayoutSeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
