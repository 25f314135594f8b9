package com.sylevio.ufo_browser.ui.setting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.backup.SettingsBinding
import app.browser.page.PageItemLongClickListener
import app.filechooser.AppClient
import actions.ListenerDispatcher
import actions.MultiActionLambda
import app.settings2.AppUpdateTask
import app.settings2.SettingClickListener
import app.settings2.SettingsClickListener
import app.settings2.SettingsResultHandler
import app.util.SettingsStore
import com.google.android.play.core.appupdate.AppUpdateManager
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.model.SearchEngine
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import common.InAppManagerHolder

/**
 * The settings screen. Rows that open another screen go through SettingsClickListener, the
 * home-page, night-mode and snackbar-duration rows through SettingClickListener; the switches
 * write the keys that MainActivity reads through ListenerDispatcher (kind 10) and MultiActionLambda,
 * and changes that the browser must apply at once are passed back in the result intent.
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
        // A rebuilt screen keeps what the previous one already returned for the browser.
        savedInstanceState?.getBundle("resultExtras")?.let {
            resultIntent.putExtras(it)
            setResult(RESULT_OK, resultIntent)
        }
        // Language and backup/restore change texts and settings everywhere on the screen.
        languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { recreate() }
        backupRestoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) recreate()
        }
        // Hands on the thumbstick screen's changed image and hiding-position flags.
        thumbstickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsResultHandler(this, 0).onActivityResult(it) }
        fontLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                resultIntent.putExtra("extChangedFont", true)
                setResult(RESULT_OK, resultIntent)
                recreate()
            }
        }
        // The search-engine row then names the engine the address bar uses (SettingsResultHandler kind 3).
        searchEngineLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsResultHandler(this, 3).onActivityResult(it) }

        with(binding) {
            languageItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 0))
            licenseItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
            tutorialItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 2))
            updateItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 3))
            updateItem.setOnLongClickListener(PageItemLongClickListener(this@SettingsActivity, 1))
            thumbstickItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 4))
            fontItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 5))
            searchEngineItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 6))
            blockDomainItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 7))
            hiddenItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 8))
            backupRestoreItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 9))
            defaultBrowserItem.setOnClickListener(SettingsClickListener(this@SettingsActivity, 10))
            clearCacheItem.setOnClickListener { clearOnReturn("extClearCache") }
            clearWebDataItem.setOnClickListener { clearOnReturn("extClearWebData") }

            autoHideHeaderItem.setChecked(SettingsStore.isAutoHeaderEnabled())
            autoHideHeaderItem.setOnCheckedChangeListener { b, c -> ListenerDispatcher(this@SettingsActivity, 10).invoke(b, c) }
            bindSwitch(pageSwitchAnimationItem, "keyShowPageSwitchAnimation", MultiActionLambda.SWITCH_SHOW_PAGE_SWITCH_ANIMATION)
            bindSwitch(disableImageLazyLoadingItem, "keyDisableImageLazyLoading", MultiActionLambda.SWITCH_DISABLE_IMAGE_LAZY_LOADING)
            bindSwitch(showTouchBobbleItem, "keyShowTouchBobble", MultiActionLambda.SWITCH_SHOW_TOUCH_BUBBLE)
            bindSwitch(useAddHideRulesItem, "keyUseAddHideRules", MultiActionLambda.SWITCH_USE_ADD_HIDE_RULES)
            bindSwitch(checkUpdateFlexibleItem, "keyCheckUpdateFlexibleVersion", MultiActionLambda.SWITCH_UPDATE_FLEXIBLE_VERSION)

            // SettingClickListener: kind 0 the snackbar duration choice, 1 the night-mode popup,
            // any other kind the home-page input.
            homePageItem.description = SettingsStore.getHomeUrl()
            homePageItem.setOnClickListener(SettingClickListener(this@SettingsActivity, homePageItem, 2))
            nightModeItem.description =
                AppClient.getString(getOptionTextRes(NIGHT_MODES.indexOf(SettingsStore.getNightMode()).coerceAtLeast(0)), false)
            nightModeItem.setOnClickListener(SettingClickListener(this@SettingsActivity, nightModeItem, 1))
            snackbarDurationItem.description = "${SettingsStore.getSnackbarDuration() / 1000.0} sec"
            snackbarDurationItem.setOnClickListener(SettingClickListener(this@SettingsActivity, snackbarDurationItem, 0))
        }
        showSearchEngine()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        resultIntent.extras?.let { outState.putBundle("resultExtras", it) }
    }

    /** A switch row shows key's value (on by default); its change goes to the given MultiActionLambda kind. */
    private fun bindSwitch(item: SettingItem1LineSwitch, key: String, listener: MultiActionLambda) {
        item.setChecked(SettingsStore.preferences.getBoolean(key, true))
        item.setOnCheckedChangeListener { b, c -> listener.invoke(b, c) }
    }

    /** The main screen clears its pages' cache or web data on return (MainCallback kind 6 starts the first commit's task). */
    private fun clearOnReturn(extra: String) {
        resultIntent.putExtra(extra, true)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /** The search-engine row names the engine that the address bar uses. */
    private fun showSearchEngine() {
        binding.searchEngineItem.description = SearchEngine.current.getTitle(this)
    }

    /** The update row's long press (PageItemLongClickListener kind 1): the app's version and the device in a dialog. */
    fun showDebugInfo() {
        val info = packageManager.getPackageInfo(packageName, 0)
        AlertDialog.Builder(this)
            .setMessage("$packageName ${info.versionName} (${info.longVersionCode})\nAndroid ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})\n${Build.MANUFACTURER} ${Build.MODEL}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The settings texts take a changed font when the screen is built again (SettingsResultHandler kind 4). */
    fun applyFont() = recreate()

    fun activityScope(): LifecycleCoroutineScope = lifecycleScope

    /** The update check: AppUpdateTask asks the store, UpdateCheckTask handles its answer. */
    suspend fun startAppUpdateTask() {
        AppUpdateTask.run(this)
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
