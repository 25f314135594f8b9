/*
 * Holds two function objects used as UI callbacks. SheetStateLambda reacts to bottom-sheet state
 * changes by restarting a single shared countdown, stored in CountdownHolder and shown in
 * countdownText. ShortcutMenuLambda marks a tapped shortcut as selected in the adapter and opens a
 * popup menu. Clicks and dismissal of that menu go to listeners built from the activity, shortcut,
 * adapter and position.
 */
package app.browser.actions

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.sylevio.ufo_browser.databinding.LayoutBottomExtFunctionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.Shortcut
import app.adapters.ShortcutAdapter
import app.address.ShortcutMenuListener
import app.encoding2.CountdownHolder
import app.ui.actions.MenuItemClickListener
import app.ui.helpers.hideKeyboardFromCurrentFocus

class SheetStateLambda(private val binding: LayoutBottomExtFunctionBinding, private val activity: MainActivity) :
    (BottomSheetBehavior<*>, Int, Float) -> Unit {

    override fun invoke(bottomSheet: BottomSheetBehavior<*>, state: Int, slideOffset: Float) {
        // Any running countdown is cancelled and countdownText hidden on every state change, so only one
        // timer is ever live.
        CountdownHolder.countdownTimer?.cancel()
        val count = binding.countdownText
        count.visibility = View.GONE
        // Only state 4 shows the text again and starts a new CountdownDisplay. In any other state
        // the text stays hidden.
        if (state == 4) {
            val count2 = binding.countdownText
            count2.visibility = View.VISIBLE
            CountdownHolder.countdownTimer = CountdownDisplay(binding, activity).start()
        }
    }
}

class ShortcutMenuLambda(private val activity: MainActivity, private val adapter: ShortcutAdapter) :
    (Int, Shortcut, View) -> Unit {

    override fun invoke(shortcutPosition: Int, shortcut: Shortcut, view: View) {
        activity.hideKeyboardFromCurrentFocus()
        // A shortcut without an id gets no selection or menu, so the tap only hides the keyboard.
        if (shortcut.id != null) {
            adapter.selectedShortcutId = shortcut.id
            // A full refresh lets the adapter redraw the item that is now selected.
            adapter.notifyDataSetChanged()
            val popup = PopupMenu(activity, view)
            popup.menuInflater.inflate(R.menu.shortcut, popup.menu)
            popup.setOnMenuItemClickListener(ShortcutMenuListener(activity, shortcut, adapter, shortcutPosition))
            popup.setOnDismissListener(MenuItemClickListener(adapter, 10))
            // Force the popup menu to show item icons
            try {
                // PopupMenu keeps its helper in the private mPopup field. Any failure to read or
                // cast it is swallowed, so the menu still shows, only without icons.
                val declaredField = PopupMenu::class.java.getDeclaredField("mPopup")
                declaredField.isAccessible = true
                val obj = declaredField.get(popup)
                if (obj != null) {
                    (obj as MenuPopupHelper).setForceShowIcon(true)
                } else {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.appcompat.view.menu.MenuPopupHelper"
                    )
                }
            } catch (e: Exception) {
            }
            popup.show()
        }
    }
}
