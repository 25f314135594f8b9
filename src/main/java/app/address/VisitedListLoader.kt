/*
 * Loads the shortcuts from the database and passes that list, with the adapter, to
 * ReplaceListCoroutine on the main thread.
 */
package app.address

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadVisitedList(activity: MainActivity, adapter: ShortcutAdapter) {
    val list = activity.database.loadShortcuts()
    withContext(Dispatchers.Main) {
        ReplaceListCoroutine(adapter, list, null).f(Unit)
    }
}
