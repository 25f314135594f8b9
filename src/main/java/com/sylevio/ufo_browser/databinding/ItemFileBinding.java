package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;

/**
 * View binding of item_file.xml: one picture in the thumb stick image grid, with its check mark.
 * kind is the layout's number in the merged binding class.
 */
public final class ItemFileBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ImageView selected;
    public final int kind;

    public ItemFileBinding(ConstraintLayout root, ImageView image, ImageView selected, int kind) {
        this.root = root;
        this.image = image;
        this.selected = selected;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemFileBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new ItemFileBinding(root, (ImageView) root.findViewById(R.id.image), (ImageView) root.findViewById(R.id.selected), 13);
    }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
