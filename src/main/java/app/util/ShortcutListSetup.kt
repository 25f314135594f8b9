package app.util

import com.sylevio.ufo_browser.MainActivity

/** Opens the bottom sheet of shortcuts (PageListSetup type 1), as PageListSetup opens the page list's sheet. */
fun setupShortcutList(activity: MainActivity, animate: Boolean) {
    activity.bottomShortcutListBinding.root.bringToFront()
    activity.bottomShortcutListBinding.bottomShortcutListBase.expandBottomSheet(activity.bottomShortcutListBinding.root) {}
}
