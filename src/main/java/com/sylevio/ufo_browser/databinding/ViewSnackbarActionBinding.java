/*
 * Holds the snackbar action layout's views, already found. There is no bind or inflate, so the
 * caller must supply every view to the constructor.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** View binding of layout view_snackbar_action (SnackbarActionView, which binds its own children). */
public final class ViewSnackbarActionBinding {
    public final View rootView;
    public final Button button;
    public final FrameLayout container;
    public final TextView messageView;
    public final View content;
    public final TextView titleView;

    /**
     * Stores each view as given without checks; content is typed as a plain View, so any view type
     * is accepted for it.
     */
    public ViewSnackbarActionBinding(View rootView, Button button, FrameLayout container, TextView messageView, View content,
            TextView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.messageView = messageView;
        this.content = content;
        this.titleView = titleView;
    }

    public View getRoot() {
        return rootView;
    }
}
