/*
 * Holds one sheet row's FrameLayout root and its label, which bind finds by the sheetRowLabel id.
 * inflate loads item_sheet_row detached, attaches it on request and then binds.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of item_sheet_row.xml: one row (a label) of the long-press sheet. */
public final class ItemSheetRowBinding {
    public final FrameLayout root;
    public final TextView label;

    public ItemSheetRowBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ItemSheetRowBinding bind(View view) {
        FrameLayout root = (FrameLayout) view;
        // The label lookup is unchecked, so a layout without sheetRowLabel yields a null label.
        return new ItemSheetRowBinding(root, (TextView) root.findViewById(R.id.sheetRowLabel));
    }

    public static ItemSheetRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_sheet_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
