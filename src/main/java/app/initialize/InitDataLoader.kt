/*
 * Stores the given items in the app database as shortcuts; load suspends, so it must be called
 * from a coroutine.
 */
package app.initialize

import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.initialize.InitializeActivity

class InitDataLoader(
    private val activity: InitializeActivity,
    private val items: List<Any?>
) {
    suspend fun load() {
        val database = AppDatabase.getInstance(activity)
        database.insertShortcuts(items as List<Shortcut>)
    }
}
