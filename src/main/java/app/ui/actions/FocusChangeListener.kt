package app.ui.actions

import android.view.View
import com.sylevio.ufo_browser.MainActivity

/**
 * Focus listener of the address-bar title field. Kind 2 is set while the shortcut page is open
 * (MainActivityClickListener id 23); what it did there is not in the tree, so it does nothing.
 */
class FocusChangeListener(private val activity: MainActivity, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }
}
