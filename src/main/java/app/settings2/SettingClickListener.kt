/*
 * Opens the editor for one settings row, chosen by clickId. A value of 0 opens a snackbar-duration
 * choice dialog, 1 opens a three-item popup menu, and any other value opens a home-URL input
 * dialog. Each editor gets a handler built from the row or the activity.
 */
package app.settings2

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import app.browser.ui.UiActionHandler
import app.filechooser.AppClient
import app.ui.InputDialogFragment
import app.ui.actions.ActionHandler
import app.coroutines2.SwitchLambda
import app.ui.callbacks.MenuActionHandler
import app.util.DisplayUtil
import app.util.SettingsStore

class SettingClickListener(
    private val activity: SettingsActivity,
    private val line: SettingItem2Line,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                // These are 21 durations in milliseconds, from 1000 to 3000 in steps of 100.
                val delaySeconds = (1000..3000 step 100).toList()
                val auDelay = SettingsStore.getSnackbarDuration()
                // If the stored duration is not one of these steps, indexOf returns -1, and -1 is
                // passed as the selected index.
                val currentIndex = delaySeconds.indexOf(auDelay)
                val dialogTitle = line.title
                // Labels show seconds with one decimal place, so 1500 becomes "1.5 sec" and 1000
                // becomes "1.0 sec".
                val options = delaySeconds.map { "${it / 1000.0} sec" }.toTypedArray()
                DisplayUtil.showChoiceDialog(
                    activity, dialogTitle, options, currentIndex,
                    SwitchLambda(delaySeconds, activity, 10)
                )
            }
            1 -> {
                val setting = PopupMenu(activity, view, 3)
                // Each item's id is its position, 0 to 2, and its text comes from that option's
                // string resource.
                listOf(0, 1, 2).forEach { position ->
                    val theme = SettingsActivity.getOptionTextRes(position)
                    setting.menu.add(0, position, 0, AppClient.getString(theme, false))
                }
                setting.setOnMenuItemClickListener(ActionHandler(line, 9))
                setting.show()
            }
            else -> {
                val title = SettingsStore.getHomeUrl()
                InputDialogFragment().apply {
                    this.title = title
                    // The current home URL is used as both the dialog title and the prefilled
                    // text.
                    defaultText = title
                    onSelect = MenuActionHandler(line, this@SettingClickListener.activity, 4)
                    onCancel = UiActionHandler.action9
                }.run { show(this@SettingClickListener.activity.supportFragmentManager, tag) }
            }
        }
    }
}
