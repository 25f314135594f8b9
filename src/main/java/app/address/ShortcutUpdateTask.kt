package app.address

import app.adapters.ShortcutAdapter
import app.browser.ShortcutWriteTask
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the shortcut in a database transaction, gives the adapter's
 * selected shortcut the returned id, then continues on the main thread.
 */
internal suspend fun ShortcutUpdateTask(
    activity: MainActivity,
    shortcut: Shortcut,
    position: Int
) {
    val dao = activity.database.shortcutDao()
    // The true argument runs ShortcutWriteTask inside a Room transaction, and the returned id is
    // kept.
    val newId = withContext(Dispatchers.IO) { ShortcutWriteTask(dao, shortcut, 1).call() as Long }
    // Without a ShortcutAdapter it returns after the write and skips the main-thread step.
    val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter ?: return
    // A null selection stays null; copy changes only the id.
    adapter.selectedShortcut = adapter.selectedShortcut?.copy(id = newId)
    withContext(Dispatchers.Main) {
        ShortcutErrorCoroutine(adapter, position, activity, null).invokeSuspend(Unit)
    }
}
