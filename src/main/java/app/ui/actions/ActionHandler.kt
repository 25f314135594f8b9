package app.ui.actions

import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import app.filechooser.AppClient
import app.util.SettingsStore
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.view.layout.SettingItem2Line

/**
 * Menu choice on a setting row; kind 9 is the night-mode popup of SettingsActivity, whose item ids
 * are the option positions 0..2 (follow the system, light, dark).
 */
class ActionHandler(private val line: SettingItem2Line, private val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val mode = SettingsActivity.NIGHT_MODES[item.itemId]
        if (mode != SettingsStore.getNightMode()) {
            SettingsStore.putInt("keyNightMode", mode)
            line.description = AppClient.getString(SettingsActivity.getOptionTextRes(item.itemId), false)
            // Recreates the started activities in the new theme.
            AppCompatDelegate.setDefaultNightMode(mode)
        }
        return true
    }
}
