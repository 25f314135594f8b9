/*
 * Holds the snackbar layout's root, container, content and title views exactly as passed to the
 * constructor. With no bind or inflate, finding these views is the caller's job.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** View binding of layout view_snackbar (SnackbarView, which binds its own children). */
public final class ViewSnackbarBinding {
    public final View rootView;
    public final FrameLayout container;
    public final View content;
    public final TextView titleView;

    public ViewSnackbarBinding(View rootView, FrameLayout container, View content, TextView titleView) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.titleView = titleView;
    }

    public View getRoot() {
        return rootView;
    }
}
