/*
 * Wraps the address bar's LinearLayout root and fourteen views under it, each found by id once in
 * the constructor and kept in a final field. It holds two separate EditTexts, urlEdit and
 * pageTitleEdit, so editing the URL and editing the page title use different views. inflate builds
 * the tree from layout_head and passes it to bind, which casts the root before the lookups.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of layout_head.xml: the address bar over the page (title and URL, or the input). */
public final class LayoutHeadBinding {
    public final LinearLayout root;
    public final FrameLayout startFrame;
    public final ImageView btnShortcut;
    public final FrameLayout centerFrame;
    public final LinearLayout ckLayout;
    public final ImageView pageIcon;
    public final TextView titleText;
    public final EditText urlEdit;
    public final ImageView launchFunc;
    public final EditText pageTitleEdit;
    public final ImageView pageTitleEditClear;
    public final FrameLayout endFrame;
    public final ImageView btnPageMenu;
    public final TextView pageCountText;
    /**
     * focusTarget is typed only as View, so callers get no widget-specific methods without a cast.
     */
    public final View focusTarget;

    private LayoutHeadBinding(LinearLayout root) {
        this.root = root;
        startFrame = root.findViewById(R.id.startFrame);
        btnShortcut = root.findViewById(R.id.btnShortcut);
        centerFrame = root.findViewById(R.id.centerFrame);
        ckLayout = root.findViewById(R.id.ckLayout);
        pageIcon = root.findViewById(R.id.pageIcon);
        titleText = root.findViewById(R.id.titleText);
        urlEdit = root.findViewById(R.id.urlEdit);
        launchFunc = root.findViewById(R.id.launchFunc);
        pageTitleEdit = root.findViewById(R.id.pageTitleEdit);
        pageTitleEditClear = root.findViewById(R.id.pageTitleEditClear);
        endFrame = root.findViewById(R.id.endFrame);
        btnPageMenu = root.findViewById(R.id.btnPageMenu);
        pageCountText = root.findViewById(R.id.pageCountText);
        // Any of these lookups returns null when layout_head lacks the id, and nothing here checks
        // for that.
        focusTarget = root.findViewById(R.id.focusTarget);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutHeadBinding bind(View view) {
        // Casting to LinearLayout throws ClassCastException if the root of the given tree is of
        // another type.
        return new LayoutHeadBinding((LinearLayout) view);
    }

    public static LayoutHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
