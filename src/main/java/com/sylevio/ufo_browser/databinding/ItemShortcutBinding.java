/*
 * Binds a shortcut cell's favicon, name, address text and add mark on a LinearLayout root. The
 * private constructor looks up all four once and is reached only through bind or inflate.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of item_shortcut.xml: one shortcut in the main shortcut grid. */
public final class ItemShortcutBinding {
    public final LinearLayout root;
    public final ImageView favicon;
    public final TextView name;
    public final TextView url;
    public final TextView addMark;

    private ItemShortcutBinding(LinearLayout root) {
        this.root = root;
        // Unchecked lookups: any of the four fields is null when its id is absent from the layout.
        favicon = root.findViewById(R.id.favicon);
        name = root.findViewById(R.id.name);
        url = root.findViewById(R.id.url);
        addMark = root.findViewById(R.id.addMark);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemShortcutBinding bind(View view) {
        return new ItemShortcutBinding((LinearLayout) view);
    }

    public static ItemShortcutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached only when attachToParent is set, which then needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.item_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
