/*
 * Wraps the selection sheet's root LinearLayout with its header image and RecyclerView. inflate
 * builds selection_sheet and passes it to bind, which casts the root and finds both children by id
 * without checking them.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.R;

/** View binding of selection_sheet.xml: the selection bottom sheet: a header image over the list. */
public final class SelectionSheetBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public SelectionSheetBinding(LinearLayout root, ImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SelectionSheetBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        // A missing image_view or recycler_view id leaves that field null, and a root of another
        // type throws ClassCastException.
        return new SelectionSheetBinding(root, (ImageView) root.findViewById(R.id.image_view), (RecyclerView) root.findViewById(R.id.recycler_view));
    }

    public static SelectionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so it takes parent's layout params; it joins
        // parent only through the addView below.
        View view = inflater.inflate(R.layout.selection_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
