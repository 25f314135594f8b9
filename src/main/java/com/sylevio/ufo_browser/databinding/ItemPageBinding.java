/*
 * Binds one page card on a ConstraintLayout root: text views for name, address and date, and three
 * images for the favicon, the page picture and the delete icon. inflate and bind both end in the
 * private constructor, which looks up all six children once.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;

/** View binding of item_page.xml: one page card in the page list. */
public final class ItemPageBinding {
    public final ConstraintLayout root;
    public final TextView name;
    public final TextView url;
    public final TextView date;
    public final ImageView favicon;
    public final ImageView pageImage;
    public final ImageView delete;

    /**
     * None of the six lookups is checked, so a child missing from the layout stays null in its
     * field.
     */
    private ItemPageBinding(ConstraintLayout root) {
        this.root = root;
        name = root.findViewById(R.id.name);
        url = root.findViewById(R.id.url);
        date = root.findViewById(R.id.date);
        favicon = root.findViewById(R.id.favicon);
        pageImage = root.findViewById(R.id.pageImage);
        delete = root.findViewById(R.id.delete);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemPageBinding bind(View view) {
        return new ItemPageBinding((ConstraintLayout) view);
    }

    public static ItemPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for the addView below.
        View view = inflater.inflate(R.layout.item_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
