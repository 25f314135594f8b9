/*
 * One click listener serves many settings, dialog and snackbar views. The kind picks a branch, and
 * target is cast to the type that branch expects. A branch either opens an EditTextDialogFragment
 * whose callbacks lead back into the owning activity, changes a widget's own state, or dismisses a
 * snackbar. Any kind not matched falls to the snackbar-action branch.
 */
package app.ui.actions

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.browser.ui.UiActionHandler
import app.snackbar.SnackbarActionView
import app.snackbar.SnackbarView
import app.filechooser.AppClient as StringProvider
import app.ui.EditTextDialogFragment
import functional.invoke.BinaryFunction
import app.ui.SearchEngineDialogFragment
import app.ui.helpers.requestPermissions
import app.backup.BackupDialogAction
import functional.invoke.NullaryFunction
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
 * Target and kind must agree; a target of another type throws ClassCastException on the first
 * click, not at construction.
 */
class SettingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Every match of an optional ~ | ^ $ or * before = is replaced, so a[href^=x]
                // clicked with *= becomes a[href*=x]; escaping keeps a $ in the label from being
                // read as a group reference.
                val b = target as SearchEngineBinding
                // Replace the attribute operator with the one on the clicked button
                val text = Regex("[~|^$*]?=").replace(b.inputView.text, Regex.escapeReplacement((v as TextView).text.toString()))
                b.inputView.text = text
            }
            1 -> {
                val a = target as BackupActivity
                // With the permission already granted, the backup starts at once and no request
                // callbacks run.
                if (ContextCompat.checkSelfPermission(a, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    a.startBackup()
                } else {
                    // BackupDialogAction's kinds: 0 toast, 1 "go to settings" dialog, 2 OK-only notice,
                    // 3 starts the backup. RequestOutcomeHandler runs the slots in the order denied,
                    // denied for good, rationale, all granted (as WebPageHelpersKt's storage request passes them).
                    a.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                        onAllGranted = NullaryFunction { BackupDialogAction(a, 0).b() }, onPartialGranted = NullaryFunction { BackupDialogAction(a, 1).b() },
                        onSomeDenied = NullaryFunction { BackupDialogAction(a, 2).b() }, onAllDenied = NullaryFunction { BackupDialogAction(a, 3).b() })
                }
            }
            2 -> {
                val a = target as BlockDomainSettingActivity
                // The dialog starts empty, and the typed rule reaches addBlockDomain together with
                // the dialog instance.
                EditTextDialogFragment().apply {
                    title = StringProvider.getString(R.string.add_block_domain_rule, false)
                    initialText = ""
                    configure = UiActionHandler.action8
                    // onSelect gets the dialog and the typed host.
                    onSelect = BinaryFunction { d, s -> a.addBlockDomain(d as EditTextDialogFragment, s as String) }
                    onCancel = UiActionHandler.action9
                }.let { it.show(a.supportFragmentManager, it.TAG) }
            }
            3 -> {
                val a = target as LanguageActivity
                val item = v as SettingItem2Line
                // The dialog is titled and prefilled from the clicked row, and onAddClick receives
                // that row as well as the dialog and the entered text.
                EditTextDialogFragment().apply {
                    title = item.title
                    initialText = item.description
                    onSelect = BinaryFunction { d, u -> a.onAddClick(item, d as EditTextDialogFragment, u as String) }
                    onCancel = UiActionHandler.action13
                }.let { it.show(a.supportFragmentManager, it.TAG) }
            }
            4 -> (target as SearchEngineSettingActivity).openEngineEditor("", "", "", -1, "custom")
            5 -> {
                val a = target as FileAdapter
                // Toggle between selecting every item and selecting none
                if (a.selectedPositions.size == a.itemCount) a.selectedPositions.clear()
                else a.selectedPositions.addAll(0 until a.itemCount)
                // Every row's selection can change, so all rows are redrawn; with 4 items and 4
                // selected the selection is cleared, and with 2 selected, positions 0 to 3 are
                // added.
                a.notifyDataSetChanged()
            }
            6 -> (target as SettingItem1LineSwitch).apply { setChecked(!isChecked) }
            7 -> (target as SettingItem2LineSeekBar).apply {
                // The value is reset to defaultProgress and copied onto the bound action view so
                // both agree, then progressListener gets the value and true; a null listener is
                // skipped.
                progress = defaultProgress; binding.action.progress = progress; progressListener?.invoke(progress, true)
            }
            // The current state is read from the bound action view rather than the item itself,
            // and its opposite is set.
            8 -> (target as SettingItem2LineSwitch).apply { setChecked(!binding.action.isChecked) }
            9 -> {
                // A missing cleanListener or a null result counts as rejection, so only a true
                // result keeps the text.
                val tmb = target as TmbInputView
                val s = tmb.input.text.toString()
                // Clear the input unless the validator accepts it
                if (!(tmb.cleanListener?.invoke(s) as Boolean? ?: false)) tmb.input.setText("")
            }
            // The dialog passes itself to its own onCancel; nothing happens when none is set.
            10 -> (target as SearchEngineDialogFragment).onCancel?.invoke(target)
            11 -> {
                val item = target as ActionSnackbarView
                // The close callback runs before the snackbar is dismissed; each step is skipped
                // when null.
                item.closeClick?.invoke()
                item.snackbar?.dismiss()
            }
            12 -> (target as SnackbarView).snackbar?.dismiss()
            else -> (target as SnackbarActionView).snackbar?.dismiss()
        }
    }
}
