/*
 * Holds the message dialog's RelativeLayout root, its message text, two LanguageButtons and an
 * icon view. bind casts the root, looks each child up by id and passes them to the public
 * constructor, which only stores them. inflate builds the tree from message_dialog_fragment and
 * calls bind.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sylevio.ufo_browser.view.layout.LanguageButton;

import com.sylevio.ufo_browser.R;

/** View binding of message_dialog_fragment.xml: the message dialog with its two buttons. */
public final class MessageDialogFragmentBinding {
    public final RelativeLayout root;
    public final TextView messageText;
    public final LanguageButton negativeBtn;
    public final LanguageButton positiveButton;
    public final ImageView iconView;

    public MessageDialogFragmentBinding(RelativeLayout root, TextView messageText, LanguageButton negativeBtn, LanguageButton positiveButton, ImageView iconView) {
        this.root = root;
        this.messageText = messageText;
        this.negativeBtn = negativeBtn;
        this.positiveButton = positiveButton;
        this.iconView = iconView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static MessageDialogFragmentBinding bind(View view) {
        RelativeLayout root = (RelativeLayout) view;
        // Ids and fields differ: negativeBtn comes from cancel_button, positiveButton from
        // confirm_button and iconView from the id title. A missing id gives a null field, while a
        // view of the wrong type throws ClassCastException at its cast.
        return new MessageDialogFragmentBinding(root, (TextView) root.findViewById(R.id.message_text), (LanguageButton) root.findViewById(R.id.cancel_button), (LanguageButton) root.findViewById(R.id.confirm_button), (ImageView) root.findViewById(R.id.title));
    }

    public static MessageDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.message_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
