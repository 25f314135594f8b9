package app.adapters

import com.sylevio.ufo_browser.db.entity.PageInfo
import wd.ScrollSetting

/**
 * Handles the "Undo" action when a user swipes to remove an item from the list.
 * This class restores the removed item to the adapter's list and notifies listeners
 * that the removal was reversed.
 */
class PageUndoAction(
    private val pendingHolder: ScrollSetting,
    private val adapter: PageListAdapter
) : () -> Unit {
    /**
     * Executes the undo logic.
     */
    override fun invoke() {
        // Null extras mean there is nothing to restore; the bar is still dismissed below.
        pendingHolder.extras?.let { bundle ->
            // Extract the page info and original position from the stored extras
            val p = bundle[2131296561] as PageInfo
            val i = bundle[2131296562] as Int
            
            // Notify listener that the removal was undone
            adapter.actionCallback?.invoke(false, i, p)
            // The page goes back at its old index; i must not be greater than the current list
            // size, or add throws.
            adapter.items.add(i, p)
            adapter.notifyItemInserted(i)
            adapter.notifyItemRangeChanged(i + 1, adapter.itemCount - i - 1)
            adapter.clickCallback?.invoke(i)
            // Clearing extras stops a later swipe from committing this page as removed.
            pendingHolder.extras = null
        }
        
        // Dismiss the bar
        pendingHolder.dispatchDismiss(3)
    }
}
