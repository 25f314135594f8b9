package app.home

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

class ShortcutRemoveAction(
    val shortcutModel: HomeAdapter2,
    val shortcutIndex: Int,
    val dialogBinding: ShortcutDialogHolder,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()

        // remove item from model
        val recentItem = shortcutModel.recentShortcuts.removeAt(shortcutIndex)

        val recentShortcutAdapter = (dialogBinding.binding.recentShortcutList as RecyclerView).adapter
        recentShortcutAdapter?.notifyItemRemoved(shortcutIndex)


        recentItem?.let { removedItem ->
            val drawerAdapter = dialogBinding.binding.shortcutList.adapter as InitShortcutListAdapter


            // Positions in the drawer list may differ, so the item is found by equality; -1 means
            // it is not there.
            val realIndex: Int = drawerAdapter.items.indexOf(removedItem)
            if (realIndex >= 0) {
                drawerAdapter.removeItem(realIndex)
            }
        }
    }
}
