/*
 * Binds the row's title text and chip group on a LinearLayout root. bind casts the view and the
 * private constructor looks up both children once; inflate loads item_selector_info and routes
 * through bind.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.chip.ChipGroup;

import com.sylevio.ufo_browser.R;

/** View binding of item_selector_info.xml: one row of the selector info list: a title over its chips. */
public final class ItemSelectorInfoBinding {
    public final LinearLayout root;
    public final TextView title;
    public final ChipGroup chipGroup;

    private ItemSelectorInfoBinding(LinearLayout root) {
        this.root = root;
        // Unchecked lookups, so a missing title or chip group leaves a null field.
        title = root.findViewById(R.id.title);
        chipGroup = root.findViewById(R.id.chipGroup);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSelectorInfoBinding bind(View view) {
        return new ItemSelectorInfoBinding((LinearLayout) view);
    }

    public static ItemSelectorInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_selector_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
