package app.ui.actions

import androidx.appcompat.widget.PopupMenu
import app.adapters.ShortcutAdapter

/**
 * Closing handler of a row's popup menu. Kind 10: the shortcut menu closed, so the shortcut that
 * ShortcutMenuLambda singled out (selectedShortcutId) is released and the rows are drawn normally.
 */
class MenuItemClickListener(private val target: Any, private val kind: Int) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        val adapter = target as ShortcutAdapter
        adapter.selectedShortcutId = null
        adapter.notifyDataSetChanged()
    }
}
