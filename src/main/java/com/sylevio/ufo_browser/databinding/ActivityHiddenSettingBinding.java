/*
 * Wraps the inflated hidden-settings layout, holding its spinner, rename and delete buttons and
 * list. inflate hands the new view to bind, which looks up the four required children in a fixed
 * order and builds the holder only when all are found; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;

/** View binding of layout activity_hidden_setting (HiddenSettingActivity). */
public final class ActivityHiddenSettingBinding {
    public final LinearLayout rootView;
    public final Spinner spinner;
    public final Button renameButton;
    public final Button deleteButton;
    public final RecyclerView list;
    /** The same list, under the name HiddenSettingSetupCoroutine reads it by. */
    public final RecyclerView recyclerView;

    /**
     * list and recyclerView are set to the same RecyclerView, so an adapter or layout manager set
     * through either name is seen through the other.
     */
    private ActivityHiddenSettingBinding(LinearLayout rootView, Spinner spinner, Button renameButton, Button deleteButton, RecyclerView list) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.renameButton = renameButton;
        this.deleteButton = deleteButton;
        this.list = list;
        this.recyclerView = list;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHiddenSettingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_hidden_setting, null, false));
    }

    public static ActivityHiddenSettingBinding bind(View rootView) {
        // id always holds the id tried last, so the message names the first null lookup; for
        // example, with the delete button absent the chain stops at R.id.delete_button after the
        // spinner and rename checks have passed.
        int id = R.id.spinner;
        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner != null) {
            id = R.id.rename_button;
            Button renameButton = ViewBindings.findChildViewById(rootView, id);
            if (renameButton != null) {
                id = R.id.delete_button;
                Button deleteButton = ViewBindings.findChildViewById(rootView, id);
                if (deleteButton != null) {
                    id = R.id.list;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        // The root is cast to LinearLayout, so any other root type throws
                        // ClassCastException here.
                        return new ActivityHiddenSettingBinding((LinearLayout) rootView, spinner, renameButton, deleteButton, list);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
