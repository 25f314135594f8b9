package app.dialog

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu

/**
 * A popup menu at anchor (appcompat's PopupMenu, on its menu and popup helper): fill the items, set
 * the listener, then show. RuleEditClickListener names the menu binding and the listener adapter.
 */
class MainBinding(context: Context, anchor: View, gravity: Int) {
    @JvmField
    val binding = menu.MenuBuilder(context)

    val items: Menu
        get() = binding

    @JvmField
    var adapter: PopupMenu.OnMenuItemClickListener? = null

    var listener: PopupMenu.OnMenuItemClickListener?
        get() = adapter
        set(value) {
            adapter = value
        }

    private val popup = MenuPopupHelper(context, binding, anchor).apply { this.gravity = gravity }

    fun show() {
        binding.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem) = adapter?.onMenuItemClick(item) ?: false

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        popup.show()
    }
}
