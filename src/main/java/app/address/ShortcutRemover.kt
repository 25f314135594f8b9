/*
 * Refreshes one shortcut in the database, then switches to the main thread to run
 * ShortcutDeleteAltCoroutine for it; the database step always completes first.
 */
package app.address

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeShortcut(
    activity: MainActivity,
    shortcut: Shortcut,
    adapter: ShortcutAdapter,
) {
    activity.database.refreshShortcut(shortcut)
    withContext(Dispatchers.Main) {
        ShortcutDeleteAltCoroutine(adapter, shortcut, null).f(Unit)
    }
}
