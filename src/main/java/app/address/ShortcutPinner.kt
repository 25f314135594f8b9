package app.address

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut

/**
 * Database call: stores the shortcut in the repository.
 */
internal suspend fun pinShortcut(
    activity: MainActivity,
    shortcut: Shortcut,
) {
    // Runs on the caller's dispatcher; no adapter is updated here.
    activity.database.saveShortcut(shortcut)
}
