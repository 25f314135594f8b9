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
    // The name is trimmed before saving, so surrounding spaces typed in the edit sheet are never
    // stored.
    val pendingShortcut = shortcut.copy(nick = query.trim())
    activity.database.saveShortcut(pendingShortcut)
    // Runs after the save; the row at position takes the updated copy.
    withContext(Dispatchers.Main) {
        ShortcutRemoveCoroutine(adapter, position, pendingShortcut, null).invokeSuspend(Unit)
    }
}
