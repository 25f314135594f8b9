/*
 * Wraps the shortcut panel's ConstraintLayout root in twenty-eight fields filled by id in the
 * constructor: two RecyclerViews, listOfShortcut and listOfSearch, the search and command rows,
 * the edit and delete controls, and adContainer. Two fields share one id, so twenty-seven distinct
 * views are looked up. inflate builds the tree from layout_shortcut and hands it to bind, which
 * casts the root to ConstraintLayout before the lookups.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.R;

/** View binding of layout_shortcut.xml: the shortcut grid panel under the address bar, with its edit and command rows. */
public final class LayoutShortcutBinding {
    public final ConstraintLayout root;
    public final RecyclerView listOfShortcut;
    /**
     * listOfShortcut and listOfSearch are separate RecyclerViews, so each needs its own adapter
     * and layout manager before it shows anything.
     */
    public final RecyclerView listOfSearch;
    /** The suggestions panel under the name ToolbarVisibilityTask reads it by: the same view as searchLayout. */
    public final LinearLayout shortcutPanel;
    public final LinearLayout searchLayout;
    public final LinearLayout searchEngineLayout;
    public final TextView searchLabel;
    public final TextView titleText;
    public final ConstraintLayout funcLayout;
    public final ImageView modifyPosition;
    public final ImageView shortcutDelete;
    public final ConstraintLayout deleteMenu;
    public final ImageView viewModeToggle;
    public final FrameLayout adContainer;
    public final LinearLayout contentLayout;
    public final ConstraintLayout commandLayout;
    public final ImageView commandQrCode;
    public final ImageView commandVoice;
    public final ImageView commandPaste;
    public final ImageView commandClose;
    public final LinearLayout shortcutLayout;
    public final ImageView shortcutAdd;
    public final ImageView shortcutBack;
    public final ImageView shortcutNext;
    public final ImageView shortcutTabSwitcher;
    public final ImageView shortcutEdit;
    public final ImageView pageTitleIcon;
    /** The delete menu's Done and Delete (PageTitleClickListener kinds 1 and 2). */
    public final TextView pageTitleButton;
    public final TextView pageTitleAction;

    private LayoutShortcutBinding(ConstraintLayout root) {
        this.root = root;
        listOfShortcut = root.findViewById(R.id.listOfShortcut);
        listOfSearch = root.findViewById(R.id.listOfSearch);
        // Both shortcutPanel and searchLayout are filled from R.id.searchLayout, so the tree is
        // searched twice for one view, and changing that id in the layout changes both fields.
        shortcutPanel = root.findViewById(R.id.searchLayout);
        searchLayout = root.findViewById(R.id.searchLayout);
        searchEngineLayout = root.findViewById(R.id.searchEngineLayout);
        searchLabel = root.findViewById(R.id.searchLabel);
        // Lookups run under this root only, so the titleText id, also used in layout_head,
        // resolves to this panel's view.
        titleText = root.findViewById(R.id.titleText);
        funcLayout = root.findViewById(R.id.funcLayout);
        modifyPosition = root.findViewById(R.id.modifyPosition);
        shortcutDelete = root.findViewById(R.id.shortcutDelete);
        deleteMenu = root.findViewById(R.id.deleteMenu);
        viewModeToggle = root.findViewById(R.id.viewModeToggle);
        adContainer = root.findViewById(R.id.adContainer);
        contentLayout = root.findViewById(R.id.contentLayout);
        commandLayout = root.findViewById(R.id.commandLayout);
        commandQrCode = root.findViewById(R.id.commandQrCode);
        commandVoice = root.findViewById(R.id.commandVoice);
        commandPaste = root.findViewById(R.id.commandPaste);
        commandClose = root.findViewById(R.id.commandClose);
        shortcutLayout = root.findViewById(R.id.shortcutLayout);
        shortcutAdd = root.findViewById(R.id.shortcutAdd);
        shortcutBack = root.findViewById(R.id.shortcutBack);
        shortcutNext = root.findViewById(R.id.shortcutNext);
        shortcutTabSwitcher = root.findViewById(R.id.shortcutTabSwitcher);
        shortcutEdit = root.findViewById(R.id.shortcutEdit);
        pageTitleIcon = root.findViewById(R.id.pageTitleIcon);
        // The two delete-menu texts come from the snake_case ids edit_button and delete_button,
        // unlike the camelCase ids used by every other field here, so a rename in the layout must
        // keep that spelling.
        pageTitleButton = root.findViewById(R.id.edit_button);
        pageTitleAction = root.findViewById(R.id.delete_button);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutShortcutBinding bind(View view) {
        // A root other than ConstraintLayout throws ClassCastException before any lookup runs.
        return new LayoutShortcutBinding((ConstraintLayout) view);
    }

    public static LayoutShortcutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false so the parent only supplies layout params; the
        // addView below attaches it when asked.
        View view = inflater.inflate(R.layout.layout_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
