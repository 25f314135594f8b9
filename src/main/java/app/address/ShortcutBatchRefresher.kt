/*
 * Handles each checked shortcut one at a time: it refreshes the shortcut in the database, then
 * runs the delete step on the main thread. After the loop, showShortcutEdit is called for the
 * adapter.
 */
package app.address

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshBatch(adapter: ShortcutAdapter, activity: MainActivity) {
    for (item in adapter.checkedItems) {
        val shortcut = item as Shortcut
        activity.database.refreshShortcut(shortcut)
        withContext(Dispatchers.Main) {
            ShortcutDeleteCoroutine(adapter, shortcut, null).f(Unit)
        }
    }
    withContext(Dispatchers.Main) {
        activity.showShortcutEdit(adapter)
    }
}
