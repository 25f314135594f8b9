/*
 * Holds the popup menu sheet's views exactly as the caller passes them in: a labelled menu entry
 * with its icon and text, a menu list, a close icon and a further constraint row.
 */
package com.sylevio.ufo_browser.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_bottom_sheet_main.xml: the popup menu sheet (WebPageHelpersKt.showBottomSheet). */
public final class FragmentBottomSheetMainBinding {
    public final ConstraintLayout root;
    public final TextView menu02;
    public final ImageView menu02Icon;
    public final TextView menu02Txt;
    public final RecyclerView popupMenuList;
    public final ImageView popupMenuListClose;
    public final ConstraintLayout popupMenuPcMode;

    /**
     * This class has no bind or inflate, so the caller must look up every view itself. The
     * constructor stores each argument without checking for null.
     */
    public FragmentBottomSheetMainBinding(ConstraintLayout root, TextView menu02, ImageView menu02Icon, TextView menu02Txt,
            RecyclerView popupMenuList, ImageView popupMenuListClose, ConstraintLayout popupMenuPcMode) {
        this.root = root;
        this.menu02 = menu02;
        this.menu02Icon = menu02Icon;
        this.menu02Txt = menu02Txt;
        this.popupMenuList = popupMenuList;
        this.popupMenuListClose = popupMenuListClose;
        this.popupMenuPcMode = popupMenuPcMode;
    }
}
