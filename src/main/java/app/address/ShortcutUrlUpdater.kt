package app.address

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateShortcutUrl(
    shortcut: Shortcut,
    query: String,
    activity: MainActivity,
    adapter: ShortcutAdapter,
    position: Int,
) {
    // The URL is trimmed before saving, so surrounding spaces typed in the address bar are never
    // stored.
    val pendingShortcut = shortcut.copy(url = query.trim())
    activity.database.saveShortcut(pendingShortcut)
    // Runs after the save; the old row at position is removed, then the updated copy appended.
    withContext(Dispatchers.Main) {
        adapter.remove(position)
        adapter.add(list = null, item = pendingShortcut)
    }
}
