/*
 * Reads shortcuts, history and pages from the database. It hands the shortcuts to main-thread
 * code, then refills the shared visited list and the activity's page list, which
 * buildSearchResults later filters.
 */
package app.address

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPageList(
    activity: MainActivity,
    adapter: ShortcutAdapter,
    position: Int,
    pageInfo: PageInfo?,
    loadIndex: Int,
) {
    val list = activity.database.loadShortcuts()
    // Only this handoff switches to the main thread; the list refills below run back on the
    // caller's context once it returns.
    withContext(Dispatchers.Main) {
        EnterTitleEditCoroutine(adapter, position, pageInfo, activity, loadIndex, list, null).f(Unit)
    }
    val visited = activity.database.loadHistory()
    AddressBarUtils.shortcutList.clear()
    AddressBarUtils.shortcutList.addAll(visited)
    val pages = activity.database.loadPages()
    activity.pageList.clear()
    activity.pageList.addAll(pages)
}
