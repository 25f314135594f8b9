package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;

/** View binding of item_page_row.xml: one page row of the page list (the row content is filled by its holder). */
public final class ItemPageRowBinding {
    public final ConstraintLayout root;

    public ItemPageRowBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemPageRowBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new ItemPageRowBinding(root);
    }

    public static ItemPageRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_page_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
