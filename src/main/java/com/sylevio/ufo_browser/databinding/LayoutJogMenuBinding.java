/*
 * Wraps the thumb stick's menu: a ConstraintLayout root holding a ViewPager2 for the menu pages
 * and an ImageView for the lock icon, both looked up once by id. inflate builds the tree and
 * passes it to bind.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.sylevio.ufo_browser.R;

/** View binding of layout_jog_menu.xml: the thumb stick's menu pager and lock icon. */
public final class LayoutJogMenuBinding {
    public final ConstraintLayout root;
    public final ViewPager2 menuPager;
    public final ImageView lockIcon;

    private LayoutJogMenuBinding(ConstraintLayout root) {
        this.root = root;
        menuPager = root.findViewById(R.id.menuPager);
        lockIcon = root.findViewById(R.id.lockIcon);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutJogMenuBinding bind(View view) {
        return new LayoutJogMenuBinding((ConstraintLayout) view);
    }

    public static LayoutJogMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view joins it below, and only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.layout_jog_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
