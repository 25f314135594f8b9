package app.ui.actions

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.browser.ui.UiActionHandler
import app.snackbar.SnackbarActionView
import app.snackbar.SnackbarView
import app.strings.StringProvider
import app.ui.SearchEngineAddDialog
import app.ui.SearchEngineDialogFragment
import app.ui.helpers.requestPermissions
import app.adapters.FileAdapter
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity
import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity
import com.sylevio.ufo_browser.ui.setting.LanguageActivity
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSwitch
import com.sylevio.ufo_browser.view.layout.TmbInputView
import com.sylevio.ufo_browser.view.snackbar.custom.ActionSnackbarView
import app.ui.binding.SearchEngineBinding

/**
 * kind selects both the action and the type target is cast to. A target of another type throws
 * ClassCastException, and any kind above 12 expects a SnackbarActionView.
 */
class SettingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = target as SearchEngineBinding
                // Replace the attribute operator with the one on the clicked button
                val text = Regex("[~|^$*]?=").replace(b.inputView.text, (v as TextView).text.toString())
                b.inputView.text = text
            }
            1 -> {
                val a = target as BackupActivity
                if (ContextCompat.checkSelfPermission(a, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    a.startBackup()
                } else {
                    // Only the second callback starts the backup; the other three just dismiss.
                    requestPermissions(a, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                        { di, _ -> di.dismiss() }, { di, _ -> di.dismiss(); a.startBackup() }, { di, _ -> di.dismiss() }, { di, _ -> di.dismiss() })
                }
            }
            2 -> {
                val a = target as BlockDomainSettingActivity
                SearchEngineAddDialog().apply {
                    title = StringProvider.getString(R.string.add_block_domain_rule, false)
                    engineName = ""
                    nickName = UiActionHandler.actionSlot8
                    // The second value goes through toBoolean, so anything but "true" in any case
                    // gives false.
                    defaultUrl = { d, s -> a.addBlockDomain(d, s.toBoolean()) }
                    url = UiActionHandler.actionSlot9
                }.let { it.show(a.supportFragmentManager, it.TAG) }
            }
            3 -> {
                val a = target as LanguageActivity
                val item = v as SettingItem2Line
                SearchEngineAddDialog().apply {
                    title = item.title
                    engineName = item.description
                    // toFloat throws NumberFormatException if the value is not numeric.
                    defaultUrl = { d, u -> a.onAddClick(item, d, u.toFloat()) }
                    url = UiActionHandler.actionSlot13
                }.let { it.show(a.supportFragmentManager, it.TAG) }
            }
            4 -> (target as SearchEngineSettingActivity).addEngine("", "", "", -1, "custom")
            5 -> {
                val a = target as FileAdapter
                // Toggle between selecting every item and selecting none
                if (a.selectedPositions.size == a.itemCount) a.selectedPositions.clear()
                else a.selectedPositions.addAll(0 until a.itemCount)
                // Every row is redrawn because any number of selections may have changed.
                a.notifyDataSetChanged()
            }
            6 -> (target as SettingItem1LineSwitch).apply { setChecked(!isChecked()) }
            7 -> (target as SettingItem2LineSeekBar).apply {
                // Resets to defaultProgress, moves the seek bar to match, then calls the listener
                // with true.
                progress = defaultProgress; binding.seekBarView.progress = progress; progressListener?.invoke(progress, true)
            }
            8 -> (target as SettingItem2LineSwitch).apply { setChecked(!binding.switchView.isChecked) }
            9 -> {
                val tmb = target as TmbInputView
                val s = tmb.editText.text.toString()
                // Clear the input unless the validator accepts it
                if (!(tmb.validator?.invoke(s) ?: false)) tmb.editText.setText("")
            }
            10 -> (target as SearchEngineDialogFragment).onCancel?.invoke(target)
            11 -> {
                val item = target as ActionSnackbarView
                // closeClick runs before the snackbar is dismissed.
                item.closeClick?.invoke()
                item.snackbar?.dismiss()
            }
            12 -> (target as SnackbarView).snackbar?.dismiss()
            else -> (target as SnackbarActionView).snackbar?.dismiss()
        }
    }
}
