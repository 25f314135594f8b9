/*
 * Binds the text edit dialog's title, input field and two buttons on a LinearLayout root. Each
 * view is looked up once in the private constructor, which bind and inflate both go through.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.R;

/** View binding of edit_text_dialog_fragment.xml: the one-line text edit dialog. */
public final class EditTextDialogFragmentBinding {
    public final LinearLayout root;
    public final TextView title;
    public final EditText input;
    public final Button cancelButton;
    public final Button confirmButton;

    /**
     * findViewById results are stored as found, so a view missing from the layout leaves its field
     * null rather than throwing.
     */
    private EditTextDialogFragmentBinding(LinearLayout root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        input = root.findViewById(R.id.input);
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The cast requires a LinearLayout root; any other view type throws ClassCastException.
     */
    public static EditTextDialogFragmentBinding bind(View view) {
        return new EditTextDialogFragmentBinding((LinearLayout) view);
    }

    public static EditTextDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.edit_text_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
