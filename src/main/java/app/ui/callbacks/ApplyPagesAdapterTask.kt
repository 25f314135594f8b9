/*
 * Appends the database's shortcuts to the caller's pages list and copies them into the shortcut
 * grid adapter when its contents differ. It also resets the adapter's bannerIds and click handler,
 * refreshes the bottom list when it is expanded, and always resets the panel on the main
 * dispatcher.
 */
package app.ui.callbacks

import app.adapters.ShortcutAdapter
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the shortcuts into [pages] and applies them to the grid adapter; UI work runs on the main dispatcher.
 */
suspend fun applyPagesAdapterTask(
    activity: MainActivity,
    pages: MutableList<Shortcut>,
    backgroundIndex: Int,
    doReset: Boolean
) {
    // pages is appended to, not cleared first, so any entries it already holds stay ahead of the
    // loaded shortcuts.
    activity.database.loadShortcuts()?.let { shortcuts ->
        pages.addAll(shortcuts)
        (activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter)?.let { adapter ->
            adapter.setBackgroundColor2(backgroundIndex)
            // This is a structural list comparison, so an adapter that already holds the same
            // items skips both the refill and the launched job.
            if (adapter.allItems != pages) {
                adapter.allItems.clear()
                adapter.allItems.addAll(pages)
                // launch is not awaited, so the rest of this function can run before that job
                // does.
                activity.activityScope.launch(
                    Dispatchers.Main,
                    block = ClearAdapterCoroutine(adapter, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
            adapter.bannerIds.clear()
            adapter.itemClickListener = MenuActionHandler(adapter, activity, 5)
        }
        if (activity.bottomShortcutListBinding.bottomShortcutListBase.isExpanded()) {
            withContext(Dispatchers.Main, NotifyAdapterCoroutine(pages, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
    // This reset runs even when loadShortcuts yields null.
    withContext(Dispatchers.Main, ResetPanelCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
