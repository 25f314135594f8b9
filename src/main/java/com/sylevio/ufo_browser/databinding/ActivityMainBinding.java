/*
 * Holds the main screen's CoordinatorLayout root and references to the views the screen drives,
 * from the toolbar and web container to the bottom sheet, scroll indicator and progress views.
 * bind only casts the root and hands it to the constructor, which looks up every child by id once.
 * No lookup is checked, so a field whose id is not in the inflated layout stays null instead of
 * making bind throw. The three-argument inflate is the only entry that inflates the layout.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.simform.refresh.SSPullToRefreshLayout;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;
import com.sylevio.ufo_browser.view.Container;
import com.sylevio.ufo_browser.view.layout.SeekControlView;

import com.sylevio.ufo_browser.R;

/** View binding of activity_main.xml: the main screen. */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    /**
     * coordinatorLayout is the same object as root, kept under a second name.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout toolbarLayout;
    public final FrameLayout webContainer;
    public final SSPullToRefreshLayout contentLayout;
    public final Container contentView;
    public final Container jogMenu;
    public final ConstraintLayout pageContainer;
    public final SeekControlView scaleLayout;
    public final SeekControlView autoScrollLayout;
    public final View dimOverlay;
    public final BottomSheetFrameLayout sheet;
    public final FrameLayout sheetContainer;
    public final View slideView;
    public final FrameLayout contentsLayout;
    public final FrameLayout bottomBar;
    public final View scrollThumb;
    public final View scrollTrack;
    public final View startupView;
    public final TextView heightText;
    public final FrameLayout contentFrame;
    public final View blind;
    public final View loadingProgressLayout;
    public final ProgressBar progressBar;
    public final View tempJogLayout;
    public final TextView blindLabel;
    public final FrameLayout layoutBottomMenu;

    private ActivityMainBinding(CoordinatorLayout root) {
        this.root = root;
        coordinatorLayout = root;
        // findViewById is generic, so each result is cast to the field's type on assignment; a
        // view of another type under that id throws ClassCastException while the binding is built.
        toolbarLayout = root.findViewById(R.id.toolbarLayout);
        webContainer = root.findViewById(R.id.webContainer);
        contentLayout = root.findViewById(R.id.contentLayout);
        contentView = root.findViewById(R.id.contentView);
        jogMenu = root.findViewById(R.id.jogMenu);
        pageContainer = root.findViewById(R.id.pageContainer);
        scaleLayout = root.findViewById(R.id.scaleLayout);
        autoScrollLayout = root.findViewById(R.id.autoScrollLayout);
        dimOverlay = root.findViewById(R.id.dimOverlay);
        sheet = root.findViewById(R.id.sheet);
        sheetContainer = root.findViewById(R.id.sheetContainer);
        slideView = root.findViewById(R.id.slideView);
        contentsLayout = root.findViewById(R.id.contentsLayout);
        bottomBar = root.findViewById(R.id.bottomBar);
        scrollThumb = root.findViewById(R.id.scrollThumb);
        scrollTrack = root.findViewById(R.id.scrollTrack);
        startupView = root.findViewById(R.id.startupView);
        heightText = root.findViewById(R.id.heightText);
        contentFrame = root.findViewById(R.id.contentFrame);
        blind = root.findViewById(R.id.blind);
        loadingProgressLayout = root.findViewById(R.id.loadingProgressLayout);
        progressBar = root.findViewById(R.id.progressBar);
        tempJogLayout = root.findViewById(R.id.tempJogLayout);
        blindLabel = root.findViewById(R.id.blindLabel);
        layoutBottomMenu = root.findViewById(R.id.layoutBottomMenu);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding bind(View view) {
        // A root that is not a CoordinatorLayout throws ClassCastException before any child is
        // looked up.
        return new ActivityMainBinding((CoordinatorLayout) view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; when attachToParent is true, parent
        // must be non-null and receives the view afterward.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
