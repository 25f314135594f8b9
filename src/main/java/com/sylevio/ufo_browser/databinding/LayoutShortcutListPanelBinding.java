/*
 * Wraps the shortcut list panel: a LinearLayout root with an app bar and LanguageToolbar, the
 * shortcut RecyclerView, a search row with its EditText, and the FrameLayout adContainer. Each
 * view is found once by id in the constructor. inflate builds the tree from
 * layout_shortcut_list_panel and passes it to bind.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylevio.ufo_browser.view.layout.LanguageToolbar;

import com.sylevio.ufo_browser.R;

/** View binding of layout_shortcut_list_panel.xml: the shortcut list panel with its search box and banner. */
public final class LayoutShortcutListPanelBinding {
    public final LinearLayout root;
    public final AppBarLayout appBar;
    public final LanguageToolbar toolbar;
    public final RecyclerView shortcutList;
    public final LinearLayout searchLayout;
    public final EditText searchInput;
    public final FrameLayout adContainer;

    private LayoutShortcutListPanelBinding(LinearLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.appBar);
        toolbar = root.findViewById(R.id.toolbar);
        shortcutList = root.findViewById(R.id.shortcutList);
        // searchLayout and adContainer reuse ids that layout_shortcut also has; lookups stay under
        // this root, so they resolve to this panel's views.
        searchLayout = root.findViewById(R.id.searchLayout);
        searchInput = root.findViewById(R.id.searchInput);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutShortcutListPanelBinding bind(View view) {
        // Casting to LinearLayout fails with ClassCastException for a root of another type.
        return new LayoutShortcutListPanelBinding((LinearLayout) view);
    }

    public static LayoutShortcutListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_shortcut_list_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
