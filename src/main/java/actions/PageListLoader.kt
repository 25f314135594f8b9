/*
 * Loads shortcuts from the activity's database and replaces the shortcut list adapter's items with
 * them. Then it runs LoadShortcutAdCoroutine on the main dispatcher.
 */
package actions

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageListLoader(
	val activity: MainActivity,
) {

    suspend fun load() {
        val pages = this.activity.database.loadShortcuts()
        val activity = this.activity
        val adapter = activity.shortcutListPanelBinding.shortcutList.adapter

        // If the list's adapter is not a ShortcutAdapter, the load stops here, leaving items
        // untouched and starting no coroutine.
        val adapter2 = adapter as? ShortcutAdapter ?: return
        val items = adapter2.allItems
        items.clear()
        items.addAll(pages)

        withContext(Dispatchers.Main) {
            LoadShortcutAdCoroutine(
                adapter2,
                activity, null
            ).invokeSuspend(Unit)
        }
    }
}
