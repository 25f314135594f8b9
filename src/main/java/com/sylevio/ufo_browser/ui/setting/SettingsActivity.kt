package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.backup.SettingsBinding
import app.browser.ui.UrlUtils
import app.filechooser.AppClient
import app.settings2.SettingsClickListener
import app.ui.actions.ActionHandler
import app.util.SettingsStore
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateManager
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import common.InAppManagerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings screen. Rows that open another screen go through SettingsClickListener; the
 * switches write the keys that MainActivity reads (SettingsStore's key table), and changes that
 * the browser must apply at once are passed back in the result intent.
 */
class SettingsActivity : AppCompatActivity() {
    lateinit var binding: SettingsBinding

    /** Extras for the browser, returned with RESULT_OK once something changed. */
    val resultIntent = Intent()

    val appUpdateManager: AppUpdateManager
        get() = InAppManagerHolder.manager

    lateinit var languageLauncher: ActivityResultLauncher<Intent>
    lateinit var thumbstickLauncher: ActivityResultLauncher<Intent>
    lateinit var fontLauncher: ActivityResultLauncher<Intent>
    lateinit var searchEngineLauncher: ActivityResultLauncher<Intent>
    lateinit var backupRestoreLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Language and backup/restore change texts and settings everywhere on the screen.
        languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { recreate() }
        backupRestoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) recreate()
        }
        thumbstickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                resultIntent.putExtra("extChangedThumbStick", true)
                setResult(RESULT_OK, resultIntent)
            }
        }
        fontLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                resultIntent.putExtra("extChangedFont", true)
                setResult(RESULT_OK, resultIntent)
                recreate()
            }
        }
        searchEngineLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showSearchEngine()
        }

        with(binding) {
            languageItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 0))
            licenseItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
            tutorialItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 2))
            updateItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 3))
            thumbstickItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 4))
            fontItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 5))
            searchEngineItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 6))
            blockDomainItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 7))
            hiddenItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 8))
            backupRestoreItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 9))
            defaultBrowserItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 10))

            bindSwitch(autoHideHeaderItem, "keyAutoHideHeader", false, "extChangedAutoHeader")
            bindSwitch(pageSwitchAnimationItem, "keyShowPageSwitchAnimation", true, null)
            bindSwitch(disableImageLazyLoadingItem, "keyDisableImageLazyLoading", true, null)
            bindSwitch(showTouchBobbleItem, "keyShowTouchBobble", true, null)
            bindSwitch(useAddHideRulesItem, "keyUseAddHideRules", true, null)
            bindSwitch(checkUpdateFlexibleItem, "keyCheckUpdateFlexibleVersion", true, null)

            homePageItem.description = SettingsStore.getHomeUrl()
            homePageItem.setOnClickListener { showHomePageDialog() }
            nightModeItem.description =
                AppClient.getString(getOptionTextRes(NIGHT_MODES.indexOf(SettingsStore.getNightMode()).coerceAtLeast(0)), false)
            nightModeItem.setOnClickListener { view ->
                // Gravity 3 is Gravity.LEFT; item ids are the option positions.
                val popup = PopupMenu(this@SettingsActivity, view, 3)
                for (position in 0..2) {
                    popup.menu.add(0, position, 0, AppClient.getString(getOptionTextRes(position), false))
                }
                popup.setOnMenuItemClickListener(ActionHandler(nightModeItem, 9))
                popup.show()
            }
            snackbarDurationItem.description = "${SettingsStore.getSnackbarDuration()} sec"
            snackbarDurationItem.setOnClickListener { showSnackbarDurationDialog() }
        }
        showSearchEngine()
    }

    /** A switch row shows key's value and stores each change; extra, when given, tells the browser. */
    private fun bindSwitch(item: SettingItem1LineSwitch, key: String, default: Boolean, extra: String?) {
        item.setChecked(SettingsStore.preferences.getBoolean(key, default))
        item.setOnCheckedChangeListener { _, checked ->
            SettingsStore.putBoolean(key, checked)
            if (extra != null) {
                resultIntent.putExtra(extra, true)
                setResult(RESULT_OK, resultIntent)
            }
        }
    }

    /** The search-engine row names the engine that the address bar uses. */
    private fun showSearchEngine() {
        binding.searchEngineItem.description = SearchEngineSettingActivity.currentEngineName()
    }

    /**
     * Home page input (what app.settings2.SettingClickListener's input branch and MenuActionHandler
     * kind 4 do; those wait on MainActivity members): an empty text is not taken, an address
     * without a scheme gets http://, and anything that is not a web address is refused.
     */
    private fun showHomePageDialog() {
        val input = EditText(this)
        input.setText(SettingsStore.getHomeUrl())
        AlertDialog.Builder(this)
            .setTitle(binding.homePageItem.title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> submitHomeUrl(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun submitHomeUrl(text: String) {
        if (text.isEmpty()) return
        if (UrlUtils.isValidUrl(text)) {
            val url = if (!text.startsWith("http://") && !text.startsWith("https://")) "http://$text" else text
            SettingsStore.saveUrl(url)
            binding.homePageItem.description = url
        } else {
            Toast.makeText(this, getString(R.string.not_valid_url), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Snackbar duration choice, 1000 to 3000 ms in steps of 100 (SettingClickListener kind 0 with
     * SwitchLambda 10): a new value is stored and returned as a change.
     */
    private fun showSnackbarDurationDialog() {
        val durations = (1000..3000 step 100).toList()
        AlertDialog.Builder(this)
            .setTitle(binding.snackbarDurationItem.title)
            .setSingleChoiceItems(durations.map { "$it sec" }.toTypedArray(), durations.indexOf(SettingsStore.getSnackbarDuration())) { dialog, which ->
                val duration = durations[which]
                if (duration != SettingsStore.getSnackbarDuration()) {
                    SettingsStore.put("keySnackbarDuration", duration)
                    binding.snackbarDurationItem.description = "$duration sec"
                    setResult(RESULT_OK)
                }
                dialog.dismiss()
            }
            .show()
    }

    fun activityScope(): LifecycleCoroutineScope = lifecycleScope

    /**
     * Asks the store for an update (AppUpdateTask and UpdateCheckTask do this with the Play flows;
     * they wait on SwitchLambda, which needs MainActivity members). Availability 1 is "no update",
     * which is told in a toast.
     */
    suspend fun startAppUpdateTask() {
        try {
            val info = Tasks.await(appUpdateManager.appUpdateInfo)
            if (info.updateAvailability() == 1) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@SettingsActivity, getString(2131820878), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Completes a downloaded flexible update (the "restart" action of its snackbar). */
    fun uiActionHandler(): UpdateCompleter = UpdateCompleter(appUpdateManager)

    class UpdateCompleter(private val manager: AppUpdateManager) {
        fun perform() {
            manager.completeUpdate()
        }
    }

    companion object {
        /** AppCompatDelegate night modes in the order of the night-mode options. */
        @JvmField
        val NIGHT_MODES = listOf(
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_NO,
            AppCompatDelegate.MODE_NIGHT_YES,
        )

        @JvmStatic
        fun getOptionTextRes(position: Int): Int = when (position) {
            0 -> R.string.setting_night_follow_system
            1 -> R.string.setting_night_light
            else -> R.string.setting_night_dark
        }
    }
}
