package wd

import android.view.View
import android.view.ViewGroup
import app.backup.MiscHelper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The app's snackbar: a Material bottom bar around a custom content view (SnackbarView,
 * SnackbarActionView, ActionSnackbarView). extras carries what a bar must hand on when it is
 * dismissed, e.g. the page and position an undo bar can put back.
 */
class ScrollSetting(parent: ViewGroup, content: View) :
    BaseTransientBottomBar<ScrollSetting>(parent, content, content as? ContentViewCallback ?: NoContentAnimation) {

    @JvmField
    var extras: MutableMap<Any?, Any?>? = null

    /** The activity's nested-scroll helper the bar is shown with (DownloadReceiver, SettingsLambda set it). */
    @JvmField
    var scrollHelper: Any? = null

    /** Dismisses the bar with the given BaseCallback dismiss event (3 = manual). */
    public override fun dispatchDismiss(event: Int) {
        super.dispatchDismiss(event)
    }

    private object NoContentAnimation : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {
        /** Builds bars on the closest suitable parent (attachSnackbar). */
        @JvmField
        val helper = MiscHelper(0)
    }
}
