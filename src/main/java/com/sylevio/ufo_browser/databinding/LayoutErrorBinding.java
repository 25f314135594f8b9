/*
 * Gives the page-load error view's FrameLayout root and its two text views, the failing URL and
 * the error description, as fields filled once by id. inflate builds the tree and binds it; bind
 * takes a tree inflated elsewhere.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of layout_error.xml: the page-load error view. */
public final class LayoutErrorBinding {
    public final FrameLayout root;
    public final TextView errorUrl;
    public final TextView errorDescription;

    private LayoutErrorBinding(FrameLayout root) {
        this.root = root;
        // Both lookups yield null rather than failing when an id is absent from the layout.
        errorUrl = root.findViewById(R.id.errorUrl);
        errorDescription = root.findViewById(R.id.errorDescription);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutErrorBinding bind(View view) {
        return new LayoutErrorBinding((FrameLayout) view);
    }

    public static LayoutErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
