/*
 * Holds a title row's LinearLayout root, its title text and an int kind. bind finds the text by
 * id, and inflate loads item_title and then binds.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of item_title.xml: a title row between list groups. */
public final class ItemTitleBinding {
    public final LinearLayout root;
    public final TextView view;
    /**
     * Set only by the constructor; bind always passes 0.
     */
    public final int kind;

    public ItemTitleBinding(LinearLayout root, TextView view, int kind) {
        this.root = root;
        this.view = view;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemTitleBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        // The title lookup is unchecked and may leave view null.
        return new ItemTitleBinding(root, (TextView) root.findViewById(R.id.title), 0);
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
