/*
 * Runs as a dialog action. It dismisses the dialog, removes the entry at shortcutIndex from
 * recentShortcuts, and tells the first list's adapter about the removal. If an item came back, it
 * also refreshes that same item's row in the second list.
 */
package app.home

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.sylevio.ufo_browser.databinding.HomeLayoutBinding

class ShortcutRemoveAction(
    val shortcutModel: HomeAdapter2,
    val shortcutIndex: Int,
    val dialogBinding: ShortcutViewHolder,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()

        // remove item from model
        val recentItem = shortcutModel.recentShortcuts.removeAt(shortcutIndex)

        val recentShortcutAdapter = ((dialogBinding.binding as HomeLayoutBinding).list as RecyclerView).adapter
        recentShortcutAdapter?.notifyItemRemoved(shortcutIndex)


        recentItem?.let { removedItem ->
            val drawerAdapter = (dialogBinding.binding as HomeLayoutBinding).list2.adapter as ShortcutAdapter


            // indexOf gives -1 when the item is absent, in which case nothing is refreshed.
            val realIndex: Int = drawerAdapter.items.indexOf(removedItem)
            if (realIndex >= 0) {
                drawerAdapter.notifyItemChanged(realIndex)
            }
        }
    }
}
