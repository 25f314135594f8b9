/*
 * Holds the element-picker popup's ConstraintLayout root, nine views under it and an int, all as
 * final fields. bind casts the given view, looks up each child by a selector-prefixed id and
 * passes them all, with kind 4, to the public constructor. The constructor does no lookups, so
 * other code can build a binding from views it already has. No inflate is offered, so the tree
 * must be inflated elsewhere before bind is called.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sylevio.ufo_browser.view.layout.LanguageTextView;
import com.sylevio.ufo_browser.view.layout.SettingGroupTitle;

import com.sylevio.ufo_browser.R;

/**
 * View binding of layout_selector_picker.xml: the element-picker popup (step through the selected
 * element's parents, option switch, apply / cancel). kind is the layout's number in the merged binding class.
 */
public final class LayoutSelectorPickerBinding {
    public final ConstraintLayout root;
    public final LinearLayout buttonBar;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final LanguageTextView applyButton;
    public final LanguageTextView cancelButton;
    public final SwitchCompat optionSwitch;
    public final TextView infoText;
    public final SettingGroupTitle headerTitle;
    public final ConstraintLayout contentLayout;
    /**
     * Set once at construction: 4 when made by bind, or whatever a direct constructor caller
     * passes.
     */
    public final int kind;

    public LayoutSelectorPickerBinding(ConstraintLayout root, LinearLayout buttonBar, ImageView previousButton, ImageView nextButton, LanguageTextView applyButton, LanguageTextView cancelButton, SwitchCompat optionSwitch, TextView infoText, SettingGroupTitle headerTitle, ConstraintLayout contentLayout, int kind) {
        this.root = root;
        this.buttonBar = buttonBar;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.optionSwitch = optionSwitch;
        this.infoText = infoText;
        this.headerTitle = headerTitle;
        this.contentLayout = contentLayout;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutSelectorPickerBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // Field names differ from ids: applyButton comes from selectorApply, headerTitle from
        // selectorHeader and optionSwitch from selectorOption. Each cast applies to a lookup that
        // may be null, so a missing id gives a null field, while a view of the wrong type throws
        // ClassCastException here.
        return new LayoutSelectorPickerBinding(root, (LinearLayout) root.findViewById(R.id.selectorButtonBar), (ImageView) root.findViewById(R.id.selectorPrevious), (ImageView) root.findViewById(R.id.selectorNext), (LanguageTextView) root.findViewById(R.id.selectorApply), (LanguageTextView) root.findViewById(R.id.selectorCancel), (SwitchCompat) root.findViewById(R.id.selectorOption), (TextView) root.findViewById(R.id.selectorInfo), (SettingGroupTitle) root.findViewById(R.id.selectorHeader), (ConstraintLayout) root.findViewById(R.id.selectorContent), 4);
    }
}
