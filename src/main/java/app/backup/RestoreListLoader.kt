package app.backup

import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity

// Appends the stored backups to the activity's list
suspend fun loadRestoreItems(activity: RestoreActivity) {
    // Existing entries are kept, so calling twice duplicates them.
    activity.existingShortcuts = activity.existingShortcuts + activity.database().shortcutDao().getAll()
}
