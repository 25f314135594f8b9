package actions

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets [icon] as the favicon of every shortcut matching the page's URL that doesn't use it yet
 * and stores the changed shortcuts.
 */
suspend fun updateShortcutsTask2(activity: MainActivity, page: PageInfo, icon: String) {
    // Declared as List, so += builds a new list for each match rather than adding in place.
    var newShortcuts: List<Shortcut> = mutableListOf()

    activity
            .database
            .shortcutDao()
            .findByUrlLike(page.url!!)
            .forEach {
                // Shortcuts already showing this icon are skipped, so only changed rows are
                // written.
                if (it.faviconUrl == icon) {
                    return@forEach
                }

                newShortcuts += it.copy(
                        faviconUrl = icon
                )
            }

    // With no change, both the write and the main-thread follow-up are skipped.
    if (newShortcuts.isEmpty()) {
        return
    }

    activity.database.shortcutDao().insertAll(newShortcuts)

    withContext(Dispatchers.Main) {
        UpdateShortcutsTask(activity, newShortcuts, null).invokeSuspend(Unit)
    }
}
