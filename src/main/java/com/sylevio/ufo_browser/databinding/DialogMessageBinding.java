/*
 * Binds the message dialog's views (icon, text input, message, subtitle and three buttons) on a
 * LinearLayout root, and is built only through inflate or bind because the constructor is private.
 * bind checks every required child in a fixed order and builds no binding if any view is missing,
 * so a returned binding always has all seven children set.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;

/** View binding of layout dialog_message (MessageSheet). */
public final class DialogMessageBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final EditText inputText;
    public final TextView message;
    public final Button negativeBtn;
    public final Button neutralBtn;
    public final Button positiveBtn;
    public final TextView subtitle;

    /**
     * Private so that every instance passes through bind's null checks.
     */
    private DialogMessageBinding(LinearLayout rootView, ImageView icon, EditText inputText, TextView message,
            Button negativeBtn, Button neutralBtn, Button positiveBtn, TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.inputText = inputText;
        this.message = message;
        this.negativeBtn = negativeBtn;
        this.neutralBtn = neutralBtn;
        this.positiveBtn = positiveBtn;
        this.subtitle = subtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child with ViewBindings.findChildViewById, which searches the root's children
     * rather than matching the root itself and returns null when the root is not a ViewGroup.
     */
    public static DialogMessageBinding bind(View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing
        // view. For example, if icon, inputText and message are found but negativeBtn is not, the
        // message names the negativeBtn resource.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText != null) {
                id = R.id.message;
                TextView message = ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    id = R.id.negativeBtn;
                    Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
                    if (negativeBtn != null) {
                        id = R.id.neutralBtn;
                        Button neutralBtn = ViewBindings.findChildViewById(rootView, id);
                        if (neutralBtn != null) {
                            id = R.id.positiveBtn;
                            Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
                            if (positiveBtn != null) {
                                id = R.id.subtitle;
                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    // The root is cast only after all lookups succeed, so a
                                    // non-LinearLayout root with every child present throws
                                    // ClassCastException here.
                                    return new DialogMessageBinding((LinearLayout) rootView, icon, inputText, message,
                                            negativeBtn, neutralBtn, positiveBtn, subtitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
