package app.ui.callbacks

import app.address.AddressBarUtils
import com.sylevio.ufo_browser.MainActivity

/**
 * Reloads the address bar list and the page list from the repository.
 */
suspend fun reloadPageListTask(activity: MainActivity) {
    // Each load runs before its list is cleared, so a throwing load leaves that list unchanged.
    val shortcuts = activity.database.loadHistory()
    AddressBarUtils.shortcutList.clear()
    AddressBarUtils.shortcutList.addAll(shortcuts)
    val pages = activity.database.loadPages()
    activity.pageList.clear()
    activity.pageList.addAll(pages)
}
