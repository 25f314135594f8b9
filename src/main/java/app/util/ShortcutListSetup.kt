package app.util

import actions.MainActionTask
import android.view.View
import app.browser.actions.applyScale
import app.ui.callbacks.BottomSheetStateCallback
import com.sylevio.ufo_browser.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Opens the bottom sheet of shortcuts (PageListSetup type 1), as PageListSetup opens the page list's sheet, and fills
 * its list and banner (PageListLoader); its close goes through BottomSheetStateCallback.
 */
fun setupShortcutList(activity: MainActivity, animate: Boolean) {
    activity.activityScope.launch { actions.PageListLoader(activity).load() }
    activity.bottomShortcutListBinding.root.bringToFront()
    applyMiniMode(activity, activity.bottomShortcutListBinding.root, "keyMiniNewPage", 8)
    activity.bottomShortcutListBinding.bottomShortcutListBase.expandBottomSheet(activity.bottomShortcutListBinding.root) {
        BottomSheetStateCallback(Ref.BooleanRef(), activity, false).invoke(it)
    }
}

/**
 * A sheet opens at the mini window's scale while its mini switch (key) is on, as PageListSetup scales the page list
 * (the stored scale while the scale bar shows, else 0.7), and at full size with the overlay otherwise (fullStep:
 * MainActionTask kind 7, 8 or 9).
 */
fun applyMiniMode(activity: MainActivity, sheet: View, key: String, fullStep: Int) {
    if (SettingsStore.prefs.getBoolean(key, false)) {
        val scale = if (activity.binding.scaleLayout.visibility == View.VISIBLE) SettingsStore.getMiniWindowScale() else 0.7f
        activity.applyScale(sheet, scale, -1f, -1f)
    } else MainActionTask(activity, fullStep).invoke()
}
