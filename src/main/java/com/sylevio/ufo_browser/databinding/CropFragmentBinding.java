/*
 * Gathers the crop screen's views from a RelativeLayout root: an outline image, the
 * touch-observing container, the crop layout and the button panel with its two buttons. inflate
 * loads crop_fragment without attaching it, adds it to the parent on request and hands it to bind,
 * which looks up each child by id.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylevio.ufo_browser.view.ChildTouchObserver;
import com.takusemba.cropme.CropLayout;

import com.sylevio.ufo_browser.R;

/** View binding of crop_fragment.xml: the image crop screen. */
public final class CropFragmentBinding {
    public final RelativeLayout root;
    public final ShapeableImageView cropOutLine;
    public final ChildTouchObserver cropMaxLayout;
    public final CropLayout cropLayout;
    public final FrameLayout buttonPanel;
    public final Button cancelButton;
    public final Button confirmButton;

    public CropFragmentBinding(RelativeLayout root, ShapeableImageView cropOutLine, ChildTouchObserver cropMaxLayout, CropLayout cropLayout, FrameLayout buttonPanel, Button cancelButton, Button confirmButton) {
        this.root = root;
        this.cropOutLine = cropOutLine;
        this.cropMaxLayout = cropMaxLayout;
        this.cropLayout = cropLayout;
        this.buttonPanel = buttonPanel;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static CropFragmentBinding bind(View view) {
        RelativeLayout root = (RelativeLayout) view;
        // Each lookup is unchecked, so any id absent from the layout leaves its field null instead
        // of failing here. The root must be a RelativeLayout or the cast throws.
        return new CropFragmentBinding(root, (ShapeableImageView) root.findViewById(R.id.crop_image), (ChildTouchObserver) root.findViewById(R.id.crop_max_layout), (CropLayout) root.findViewById(R.id.crop_layout), (FrameLayout) root.findViewById(R.id.button_panel), (Button) root.findViewById(R.id.cancel_button), (Button) root.findViewById(R.id.confirm_button));
    }

    public static CropFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply only layout parameters, leaving the attach step to the
        // addView below. attachToParent true with a null parent throws there.
        View view = inflater.inflate(R.layout.crop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
