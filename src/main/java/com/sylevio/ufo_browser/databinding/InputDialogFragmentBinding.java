/*
 * Gathers the input dialog's views from a RelativeLayout root: a title text, an edit field, a
 * panel, two buttons and two image views. inflate loads input_dialog_fragment detached and
 * attaches it on request. bind then fills the public constructor's eight arguments with id
 * lookups.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of input_dialog_fragment.xml: the text input dialog. */
public final class InputDialogFragmentBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final Button confirmButton;
    public final EditText inputText;
    public final LinearLayout buttonPanel;
    public final Button cancelButton;
    public final ImageView selectList;
    public final ImageView iconView;

    /**
     * Public and unchecked: any argument, root included, may be null and is stored as given.
     */
    public InputDialogFragmentBinding(RelativeLayout root, TextView titleText, Button confirmButton, EditText inputText, LinearLayout buttonPanel, Button cancelButton, ImageView selectList, ImageView iconView) {
        this.root = root;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
        this.buttonPanel = buttonPanel;
        this.cancelButton = cancelButton;
        this.selectList = selectList;
        this.iconView = iconView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static InputDialogFragmentBinding bind(View view) {
        RelativeLayout root = (RelativeLayout) view;
        // None of the seven lookups is checked, so any id absent from the layout gives a null
        // field. A root that is not a RelativeLayout throws ClassCastException.
        return new InputDialogFragmentBinding(root, (TextView) root.findViewById(R.id.name), (Button) root.findViewById(R.id.cancel_button), (EditText) root.findViewById(R.id.input_text), (LinearLayout) root.findViewById(R.id.input_layout), (Button) root.findViewById(R.id.confirm_button), (ImageView) root.findViewById(R.id.select_list), (ImageView) root.findViewById(R.id.title));
    }

    public static InputDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for the addView below.
        View view = inflater.inflate(R.layout.input_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
