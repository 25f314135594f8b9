/*
 * Lets the user pick which sections to back up with five switches, all on at start, and writes the
 * chosen ones to a file. A tap on the backup button checks whether the write-storage permission is
 * needed. When it is needed and missing, the permission launcher asks for it, and the backup goes
 * on only if it is granted. startBackup reads the switches on the main thread, then runs
 * performBackup on the IO dispatcher, which passes the activity and a ListenerDispatcher of kind 8
 * to saveBackup. Any exception from that work is shown as a long toast.
 */
package com.sylevio.ufo_browser.ui.backup_restore

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.backup.saveBackup
import app.filechooser.AppClient
import app.ui.dialog.JogAction
import app.util.SettingsStore
import app.util.actionKey
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.model.SettingInfo
import com.sylevio.ufo_browser.model.ShareBlock
import com.sylevio.ufo_browser.model.ShareData
import com.sylevio.ufo_browser.model.ShareHidden
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import download2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Choose the sections (hide rules, blocked hosts, shortcuts, bookmarks, settings) and save them as
 * one JSON file in Downloads; the snackbar names the saved file and offers to share it.
 */
class BackupActivity : app.core.HostActivity() {
    /** The last backup file's URI. */
    var latestBackupUri = ""

    /** The screen's root, which its snackbars go in. */
    lateinit var binding: bindings.DialogBinding

    /** The view the "saved" snackbar shows above (WebPageCallback 3): the backup button. */
    lateinit var snackbarAnchor: View
    /**
     * Set in onCreate; only the backup button's click handler launches it, and only when the
     * permission is both needed and missing.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Looks up a section switch by its id; the !! throws if the layout has no view with that id.
     */
    private fun option(id: Int) = findViewById<SettingItem1LineSwitch>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)
        binding = bindings.DialogBinding(findViewById(R.id.backup_root))
        title = getString(R.string.backup)
        // Every section starts checked, so a backup made without touching the switches holds all
        // five sections.
        for (id in OPTION_IDS) option(id).setChecked(true)
        // registerForActivityResult has to be called before the activity is started, and calling
        // it in onCreate meets that. On a grant the backup runs; on a refusal a short toast
        // explains why nothing was saved.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startBackup()
            } else {
                Toast.makeText(this, AppClient.getString(R.string.storage_permission_denied, false), Toast.LENGTH_SHORT).show()
            }
        }
        // The same button takes the clicks and serves as the anchor the "saved" snackbar is placed
        // above.
        snackbarAnchor = findViewById(R.id.backup_button)!!
        snackbarAnchor.setOnClickListener {
            // Only the file-path storage below API 29 needs the permission; MediaStore needs none.
            if (!FileUtils.usesFilePaths() ||
                ContextCompat.checkSelfPermission(this, WRITE_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startBackup()
            } else {
                permissionLauncher.launch(WRITE_STORAGE)
            }
        }
    }

    /**
     * The switch states are read here, on the main thread, before the coroutine moves to IO. The
     * flags follow OPTION_IDS order, so flags[0] is the hide rules and flags[4] the settings.
     */
    fun startBackup() {
        val flags = OPTION_IDS.map { option(it).isChecked }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                performBackup(this@BackupActivity, flags[0], flags[1], flags[2], flags[3], flags[4])
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@BackupActivity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {
        private const val WRITE_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
        /**
         * This order sets the meaning of each index in startBackup: hide rules, blocked hosts,
         * shortcuts, bookmarks, settings. Reordering these ids without changing the performBackup
         * call would save the wrong sections.
         */
        private val OPTION_IDS = intArrayOf(
            R.id.hidden_option, R.id.block_option, R.id.shortcut_option, R.id.bookmark_option, R.id.setting_option
        )

        /** The first commit's companion body (kind 0: this screen). */
        @JvmField
        val helper = app.backup.DescriptorHelper(0)

        /**
         * Casts each value that helper.createIntent hands over to Intent before passing it to
         * append; the cast throws if the value is anything else.
         */
        @JvmStatic
        fun createIntent(context: Context, append: (Intent) -> Unit): Intent =
            helper.createIntent(context) { append(it as Intent); Unit }

        /**
         * Writes the chosen sections to a file, then reports it on the main thread (ListenerDispatcher 8: the latest
         * backup's uri is stored and the "saved" snackbar offers to share the file).
         */
        @JvmStatic
        suspend fun performBackup(
            activity: BackupActivity, hidden: Boolean, block: Boolean, shortcut: Boolean, bookmark: Boolean, settings: Boolean
        ) {
            saveBackup(activity, hidden, block, shortcut, bookmark, settings, actions.ListenerDispatcher(activity, 8))
        }

        /** Reads the chosen sections from Room and the preferences; sections left out stay null. */
        @JvmStatic
        fun collectShareAllInfo(
            activity: BackupActivity, hidden: Boolean, block: Boolean, shortcut: Boolean, bookmark: Boolean, settings: Boolean
        ): ShareData.ShareAllInfo {
            val database = AppDatabase.getInstance(activity)
            // Each hide rule is numbered by its place in the DAO's list, so the third rule
            // returned gets 2. Blocked hosts keep only their host and contain values.
            return ShareData.ShareAllInfo(
                hiddenItems = if (hidden) database.hiddenDao().getAll().mapIndexed { index, it ->
                    ShareHidden(index, it.host, it.path, it.selector)
                } else null,
                blockItems = if (block) database.blockDao().getAll().map { ShareBlock(it.host, it.contain) } else null,
                shortcutItems = if (shortcut) database.shortcutDao().getAll() else null,
                bookmarkItems = if (bookmark) database.bookmarkDao().getAll() else null,
                settingInfo = if (settings) readSettingInfo() else null,
            )
        }

        private fun readSettingInfo(): SettingInfo {
            val prefs = SettingsStore.preferences
            // action returns the action id stored under actionKey for a gesture and press length,
            // or 0 when none is stored. flicks builds the left, right, up and down actions in that
            // order, for either short or long presses.
            fun action(jogAction: JogAction, long: Boolean) = prefs.getInt(actionKey(jogAction, long), 0)
            fun flicks(long: Boolean) = SettingInfo.ThumbStickSetting.ActionSetting.FlickAction(
                action(JogAction.LEFT, long), action(JogAction.RIGHT, long), action(JogAction.UP, long), action(JogAction.DOWN, long)
            )
            val thumbStick = SettingInfo.ThumbStickSetting(
                edgeHide = prefs.getBoolean("keyEnableSameSideDrag", false),
                edgeSwitch = prefs.getBoolean("keyEnableOtherSideDrag", false),
                useThreeFingerAction = prefs.getBoolean("keyThreeFingerAction", false),
                isShowHidePosition = prefs.getBoolean("keyShowThumbStickHidePosition", false),
                bottomPadding = prefs.getInt("keyJogBottomPadding", 0),
                horizontalPadding = prefs.getInt("keyJogHorizontalPadding", 0),
                display = prefs.getString("keyThumbStickDisplayDisplay", null) ?: "",
                action = SettingInfo.ThumbStickSetting.ActionSetting(
                    SettingInfo.ThumbStickSetting.ActionSetting.TouchAction(
                        action(JogAction.CLICK, false), action(JogAction.CLICK, true),
                        action(JogAction.DOUBLE_CLICK, false), action(JogAction.DOUBLE_CLICK, true)
                    ),
                    flicks(false),
                    flicks(true),
                    SettingInfo.ThumbStickSetting.ActionSetting.Etc(prefs.getInt("keyScrollPercent", 0)),
                ),
            )
            // Most values come straight from the preferences, falling back to the defaults given
            // here when a key is missing, for example 100 for fontSize. The home URL, search
            // engine, night mode, auto-hide header and snackbar duration come from SettingsStore's
            // own getters.
            return SettingInfo(
                home = SettingsStore.getHomeUrl(),
                searchEngine = SettingsStore.defaultSearchEngine(),
                thumbStick = thumbStick,
                darkMode = SettingsStore.getNightMode(),
                fontSize = prefs.getInt("keyFontSize", 100),
                pageSwitchAnimation = prefs.getBoolean("keyShowPageSwitchAnimation", true),
                disableImageLazyLoading = prefs.getBoolean("keyDisableImageLazyLoading", true),
                showTouchBubble = prefs.getBoolean("keyShowTouchBobble", true),
                isAutoHideHeader = SettingsStore.isAutoHeaderEnabled(),
                snackbarDuration = SettingsStore.getSnackbarDuration(),
                showUseHiddenMenu = prefs.getBoolean("keyUseAddHideRules", true),
            )
        }
    }
}
