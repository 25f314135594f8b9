/*
 * Collects the find-in-page bar's LinearLayout root, its input, its label, match index and count
 * texts, and its close, previous and next icons into fields. The constructor looks each one up by
 * id once. inflate builds the tree and passes it to bind, which casts the root to LinearLayout
 * before the lookups.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of layout_find_bar.xml: the find-in-page bar. */
public final class LayoutFindBarBinding {
    public final LinearLayout root;
    public final EditText findInput;
    public final TextView findLabel;
    public final TextView findIndex;
    public final TextView findCount;
    public final ImageView findClose;
    /** The previous / next match (MainActivityClickListener kinds 18 / 19). */
    public final ImageView findPrev;
    public final ImageView findNext;

    private LayoutFindBarBinding(LinearLayout root) {
        this.root = root;
        findInput = root.findViewById(R.id.findInput);
        findLabel = root.findViewById(R.id.findLabel);
        findIndex = root.findViewById(R.id.findIndex);
        findCount = root.findViewById(R.id.findCount);
        findClose = root.findViewById(R.id.findClose);
        findPrev = root.findViewById(R.id.findPrev);
        // Each id is searched for under the bar's root only, so views with the same ids elsewhere
        // in the activity are not picked up.
        findNext = root.findViewById(R.id.findNext);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutFindBarBinding bind(View view) {
        return new LayoutFindBarBinding((LinearLayout) view);
    }

    public static LayoutFindBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, parent.addView throws NullPointerException
        // after inflation.
        View view = inflater.inflate(R.layout.layout_find_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
