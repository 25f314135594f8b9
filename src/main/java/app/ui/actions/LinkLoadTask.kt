/*
 * Replaces the activity's shortcuts with the stored ones, adds the current page as a shortcut when
 * the intent carries one, then runs LinkItemLoader on the main thread.
 */
package app.ui.actions

import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.ui.LinkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LinkActivity.loadLinks() {
    // A null result becomes an empty list, so the shortcuts can end up empty.
    val shortcutList = db.loadShortcuts() ?: listOf()
    shortcuts.clear()
    shortcuts.addAll(shortcutList)
    val currentPageInfo: PageInfo? = intent.getParcelableExtra("extraCurrentSiteInfo")
    currentPageInfo?.let { it ->
        val currentShortcut = Shortcut.fromPageInfo(it)
        // This shortcut is added after every stored one.
        shortcuts.add(currentShortcut)
    }
    withContext(Dispatchers.Main) {
        LinkItemLoader(this@loadLinks)
    }
}
