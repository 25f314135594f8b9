package app.dialog

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

/** A popup menu at anchor: fill items, set listener, then show. */
class MainBinding(context: Context, anchor: View, gravity: Int) {
    private val popup = PopupMenu(context, anchor, gravity)

    val items: Menu
        get() = popup.menu

    var listener: PopupMenu.OnMenuItemClickListener? = null

    fun show() {
        popup.setOnMenuItemClickListener(listener)
        popup.show()
    }
}
