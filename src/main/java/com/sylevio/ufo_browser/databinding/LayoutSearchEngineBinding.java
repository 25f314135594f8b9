/*
 * Binds the search engine item's FrameLayout root and its three child views, empty, image and
 * nick. Unlike the lookups that leave null fields, bind here checks each child in turn and throws
 * as soon as one is missing, so a returned binding has all three children non-null.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;

/** View binding of layout layout_search_engine (SearchEngineView). */
public final class LayoutSearchEngineBinding {
    public final FrameLayout rootView;
    public final View empty;
    public final ImageView image;
    public final TextView nick;

    private LayoutSearchEngineBinding(FrameLayout rootView, View empty, ImageView image, TextView nick) {
        this.rootView = rootView;
        this.empty = empty;
        this.image = image;
        this.nick = nick;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutSearchEngineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_engine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSearchEngineBinding bind(View rootView) {
        // id always holds the last id looked up, so the exception names the first missing view.
        // For example, if empty and image are found but nick is absent, id is R.id.nick when the
        // throw is reached.
        int id = R.id.empty;
        View empty = ViewBindings.findChildViewById(rootView, id);
        if (empty != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.nick;
                TextView nick = ViewBindings.findChildViewById(rootView, id);
                if (nick != null) {
                    return new LayoutSearchEngineBinding((FrameLayout) rootView, empty, image, nick);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
