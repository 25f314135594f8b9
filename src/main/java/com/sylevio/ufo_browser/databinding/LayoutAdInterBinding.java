/*
 * Binds three shapeable images on a LinearLayout root through a private constructor that bind and
 * both inflate overloads reach. The root also serves as container.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylevio.ufo_browser.R;

/** View binding of layout_ad_inter.xml: a row of three thumbstick shape samples. */
public final class LayoutAdInterBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final ShapeableImageView image1;
    public final ShapeableImageView image2;
    public final ShapeableImageView image3;

    private LayoutAdInterBinding(LinearLayout root) {
        this.root = root;
        // container is the same object as root, not a separate child looked up by id.
        container = root;
        // The three image lookups are unchecked and leave a null field for any id the layout
        // lacks.
        image1 = root.findViewById(R.id.image1);
        image2 = root.findViewById(R.id.image2);
        image3 = root.findViewById(R.id.image3);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutAdInterBinding bind(View view) {
        return new LayoutAdInterBinding((LinearLayout) view);
    }

    public static LayoutAdInterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_ad_inter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutAdInterBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent layout parameters and no attach.
        return inflate(inflater, null, false);
    }
}
