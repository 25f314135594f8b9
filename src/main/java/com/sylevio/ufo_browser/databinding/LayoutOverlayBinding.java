/*
 * Wraps the overlay's FrameLayout root and one plain View, thumbStickHiddenPosition, looked up by
 * id in the constructor. inflate builds the tree and binds it; bind alone serves a tree inflated
 * elsewhere.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylevio.ufo_browser.R;

/** View binding of layout_overlay.xml: the overlay over the page, with the hidden thumb stick's marker. */
public final class LayoutOverlayBinding {
    public final FrameLayout root;
    /**
     * Held as a plain View, not a widget type, so only View methods are available through this
     * field.
     */
    public final View thumbStickHiddenPosition;

    private LayoutOverlayBinding(FrameLayout root) {
        this.root = root;
        thumbStickHiddenPosition = root.findViewById(R.id.thumbStickHiddenPosition);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutOverlayBinding bind(View view) {
        return new LayoutOverlayBinding((FrameLayout) view);
    }

    public static LayoutOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_overlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
