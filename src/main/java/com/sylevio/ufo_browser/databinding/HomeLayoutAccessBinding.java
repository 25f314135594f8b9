/*
 * Binds the URL input and the site list of home_layout_access on a LinearLayout root. Both inflate
 * overloads load the layout and finish in bind, which goes through the private constructor.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevio.ufo_browser.R;

/** View binding of home_layout_access.xml: the first-run page with the home-page URL box and the home sites. */
public final class HomeLayoutAccessBinding {
    public final LinearLayout root;
    public final AutoCompleteTextView homeUrl;
    public final RecyclerView list;

    private HomeLayoutAccessBinding(LinearLayout root) {
        this.root = root;
        // Unchecked lookups: a view missing from the layout leaves its field null.
        homeUrl = root.findViewById(R.id.homeUrl);
        list = root.findViewById(R.id.list);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static HomeLayoutAccessBinding bind(View view) {
        return new HomeLayoutAccessBinding((LinearLayout) view);
    }

    public static HomeLayoutAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_layout_access, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Without a parent, the root gets no layout parameters from a container and is never attached.
     */
    public static HomeLayoutAccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
