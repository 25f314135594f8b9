/*
 * Binds the language dialog's image, item container and three buttons on a LinearLayout root. bind
 * looks each one up by id and passes them to the public constructor. inflate loads language_dialog
 * detached, attaches it on request and then binds.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylevio.ufo_browser.R;

/** View binding of language_dialog.xml: the language choice dialog: its rows go into items. */
public final class LanguageDialogBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final LinearLayout items;
    public final Button positiveBtn;
    public final Button neutralBtn;
    public final Button negativeBtn;

    public LanguageDialogBinding(LinearLayout root, ImageView imageView, LinearLayout items, Button positiveBtn, Button neutralBtn, Button negativeBtn) {
        this.root = root;
        this.imageView = imageView;
        this.items = items;
        this.positiveBtn = positiveBtn;
        this.neutralBtn = neutralBtn;
        this.negativeBtn = negativeBtn;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LanguageDialogBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        // The five lookups are unchecked, so any id absent from the layout leaves a null field,
        // items included.
        return new LanguageDialogBinding(root, (ImageView) root.findViewById(R.id.image_view), (LinearLayout) root.findViewById(R.id.items), (Button) root.findViewById(R.id.positive_btn), (Button) root.findViewById(R.id.neutral_btn), (Button) root.findViewById(R.id.negative_btn));
    }

    public static LanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps parent as a source of layout parameters only; attaching happens
        // in the addView below.
        View view = inflater.inflate(R.layout.language_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
