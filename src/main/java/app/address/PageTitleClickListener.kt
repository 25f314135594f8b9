/*
 * One listener class serves several controls, and the actionType fixed at construction chooses its
 * behaviour, so each control gets its own instance. Kinds 0 and 1 switch the shortcut layout and
 * the title field between two sets of visible views through the activity's bindings. Kind 0 flips
 * between the sets and kind 1 always applies the non-edit set. Kind 2 passes the shortcut adapter
 * to refreshBatch on the activity's coroutine scope, kind 3 reads the clicked search engine view,
 * and any other value only focuses the title field.
 */
package app.address

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.adapters.ShortcutAdapter
import app.browser.ui.logDebug as debugLog
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.view.layout.SearchEngineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler for the page title and shortcut editing controls.
 *
 * Toggles or leaves the shortcut edit mode, processes the shortcut adapter in
 * the background, searches the title text with the chosen search engine and
 * focuses the page title field.
 */
class PageTitleClickListener(
    private val activity: MainActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any actionType other than 0 to 3 falls to the else branch, so an unexpected code still
        // focuses the title field.
        when (actionType) {
            0 -> {
                val preBookmarkView = activity.shortcutLayoutBinding.root
                val transition: Transition = AutoTransition()
                transition.setDuration(activity.animationDuration)
                // The delayed transition must begin before the visibility changes below so that
                // AutoTransition records the start state and animates to the new one; setting
                // visibility first would make the switch jump.
                TransitionManager.beginDelayedTransition(preBookmarkView, transition)
                // The visibility of modifyPosition is the only record of the current mode. VISIBLE
                // means the normal controls show, so this click hides them, shows deleteMenu and
                // turns the adapter's edit mode on; any other visibility does the reverse.
                if (activity.shortcutLayoutBinding.modifyPosition.visibility == View.VISIBLE) {
                    activity.shortcutLayoutBinding.shortcutDelete.visibility = View.GONE
                    activity.shortcutLayoutBinding.modifyPosition.visibility = View.GONE
                    activity.headLayoutBinding.pageTitleEdit.visibility = View.GONE
                    activity.headLayoutBinding.pageTitleEditClear.visibility = View.GONE
                    activity.shortcutLayoutBinding.funcLayout.visibility = View.GONE
                    activity.shortcutLayoutBinding.deleteMenu.visibility = View.VISIBLE
                    // The as? cast gives null when the list has no ShortcutAdapter; the views
                    // still switch, but no edit mode is set.
                    val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter
                    adapter?.setEditMode(true)
                } else {
                    activity.shortcutLayoutBinding.shortcutDelete.visibility = View.VISIBLE
                    activity.shortcutLayoutBinding.modifyPosition.visibility = View.VISIBLE
                    activity.headLayoutBinding.pageTitleEdit.visibility = View.VISIBLE
                    activity.headLayoutBinding.pageTitleEditClear.visibility = View.VISIBLE
                    activity.shortcutLayoutBinding.funcLayout.visibility = View.VISIBLE
                    activity.shortcutLayoutBinding.deleteMenu.visibility = View.GONE
                    val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter
                    adapter?.setEditMode(false)
                }
            }
            // Unlike kind 0 this never toggles: it always restores the non-edit set, so it leaves
            // edit mode from either state and repeated clicks give the same result.
            1 -> {
                val preBookmarkLayout = activity.shortcutLayoutBinding.root
                val transition: Transition = AutoTransition()
                transition.setDuration(activity.animationDuration)
                TransitionManager.beginDelayedTransition(preBookmarkLayout, transition)
                activity.shortcutLayoutBinding.shortcutDelete.visibility = View.VISIBLE
                activity.shortcutLayoutBinding.modifyPosition.visibility = View.VISIBLE
                activity.headLayoutBinding.pageTitleEdit.visibility = View.VISIBLE
                activity.headLayoutBinding.pageTitleEditClear.visibility = View.VISIBLE
                activity.shortcutLayoutBinding.funcLayout.visibility = View.VISIBLE
                activity.shortcutLayoutBinding.deleteMenu.visibility = View.GONE
                val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter
                adapter?.setEditMode(false)
            }
            2 -> {
                val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter
                if (adapter != null) {
                    // The batch work runs on Dispatchers.IO within activityScope, so its lifetime
                    // follows that scope rather than the click; with no adapter nothing is
                    // launched.
                    activity.activityScope.launch(Dispatchers.IO) {
                        refreshBatch(adapter, activity)
                    }
                }
            }
            3 -> {
                // Kind 3 must only be attached to a SearchEngineView, because the hard cast throws
                // ClassCastException for any other view; a null currentInfo makes the click do
                // nothing.
                val seView = view as SearchEngineView
                val seInfo = seView.currentInfo
                if (seInfo != null) {
                    // The title field's text is passed as it stands, even when empty, together
                    // with the engine's key.
                    val url = activity.headLayoutBinding.pageTitleEdit.text.toString()
                    AddressBarUtils.searchWithEngine(activity, seInfo.key, url)
                }
            }
            else -> {
                "setOnClickListener - pageTitleEdit".debugLog()
                activity.headLayoutBinding.pageTitleEdit.requestFocus()
            }
        }
    }
}
