/*
 * Wraps the page list panel: a CoordinatorLayout root with an AppBarLayout, a LanguageToolbar, the
 * page RecyclerView and a FloatingActionButton, each found by id in the constructor. inflate
 * builds the tree from layout_page_list_panel and passes it to bind, which casts the root to
 * CoordinatorLayout first.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylevio.ufo_browser.view.layout.LanguageToolbar;

import com.sylevio.ufo_browser.R;

/** View binding of layout_page_list_panel.xml: the page (tab) list panel. */
public final class LayoutPageListPanelBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final LanguageToolbar toolbar;
    public final RecyclerView pageList;
    public final FloatingActionButton pageAdd;
    public final ImageView btnAddPage;

    private LayoutPageListPanelBinding(CoordinatorLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.appBar);
        toolbar = root.findViewById(R.id.toolbar);
        pageList = root.findViewById(R.id.pageList);
        pageAdd = root.findViewById(R.id.pageAdd);
        // The "+" button under the name MainViewSetup registers it by: the same view as pageAdd.
        btnAddPage = pageAdd;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LayoutPageListPanelBinding bind(View view) {
        return new LayoutPageListPanelBinding((CoordinatorLayout) view);
    }

    public static LayoutPageListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_page_list_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
