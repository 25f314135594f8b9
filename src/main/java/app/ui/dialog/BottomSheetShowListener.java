/*
 * Runs once the Material bottom sheet dialog is shown and turns off dragging on its sheet
 * container, so the user cannot drag the sheet to resize or dismiss it.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // The container is looked up at show time, when the dialog's layout exists; if it is not
        // found, dragging is left as it was.
        final FrameLayout frameLayout = (FrameLayout)dialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setDraggable(false);
        }
    }

}
