/*
 * Wraps the thumb stick layout: a ConstraintLayout root, the FrameLayout container and the
 * ThumbStick view, found by id once when the binding is built. inflate creates the tree from
 * layout_jog_button and binds it; bind takes a tree inflated elsewhere.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import com.sylevio.ufo_browser.view.ThumbStick;

import com.sylevio.ufo_browser.R;

/** View binding of layout_jog_button.xml: the thumb stick (jog button) in its container. */
public final class LayoutJogButtonBinding {
    public final ConstraintLayout root;
    public final FrameLayout jogButtonContainer;
    public final ThumbStick jogButton;

    private LayoutJogButtonBinding(ConstraintLayout root) {
        this.root = root;
        jogButtonContainer = root.findViewById(R.id.jogButtonContainer);
        // jogButton is typed as the app's ThumbStick view, so a view with this id of another type
        // fails with ClassCastException at the assignment.
        jogButton = root.findViewById(R.id.jogButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutJogButtonBinding bind(View view) {
        return new LayoutJogButtonBinding((ConstraintLayout) view);
    }

    public static LayoutJogButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_jog_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
