/*
 * Holds one history entry's root and its icon, date and title views. bind finds the three children
 * by id on a ConstraintLayout root and passes them to the public constructor; inflate loads
 * item_visited before binding.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;

/** View binding of item_visited.xml: one visited page in the history list: icon, date and title. */
public final class ItemVisitedBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView date;
    public final TextView title;

    public ItemVisitedBinding(ConstraintLayout root, ImageView icon, TextView date, TextView title) {
        this.root = root;
        this.icon = icon;
        this.date = date;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemVisitedBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // None of the lookups is checked, so a missing id gives a null field. A root of another
        // type throws ClassCastException.
        return new ItemVisitedBinding(root, (ImageView) root.findViewById(R.id.icon), (TextView) root.findViewById(R.id.date), (TextView) root.findViewById(R.id.title));
    }

    public static ItemVisitedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_visited, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
