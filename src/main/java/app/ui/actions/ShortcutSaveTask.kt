/*
 * Saves the shortcut and puts a copy with its new id into the list at position, then refreshes
 * that entry on the main thread.
 */
package app.ui.actions

import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.ui.LinkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LinkActivity.saveShortcut(shortcut: Shortcut, position: Int) {

        val shortcutDao = db.shortcutDao()
        val id = shortcutDao.insert(shortcut)
        val newShortcut = shortcut.copy(id = id)
        // Removing and then adding keeps the list size the same, and a position out of range
        // throws here.
        shortcuts.removeAt(position)
        shortcuts.add(position, newShortcut)

    withContext(Dispatchers.Main){
        ShortcutRefreshTask(this@saveShortcut, position, null).invoke(this, null)
    }
}
