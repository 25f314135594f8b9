/*
 * Maps each kind value from 0 to 10 to one settings action, and any other value to perform on the
 * activity's uiActionHandler. Most kinds open another screen, either with startActivity or through
 * one of the result launchers held by the settings activity. Kind 3 runs startAppUpdateTask on the
 * IO dispatcher in the activity's scope. Kind 10 asks the system to make this app the default
 * browser. Each listener instance handles one entry only, because kind is fixed at construction.
 */
package app.settings2

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.view.View
import app.filechooser.AppClient
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.sylevio.ufo_browser.ui.FontActivity
import com.sylevio.ufo_browser.ui.TutorialActivity
import com.sylevio.ufo_browser.ui.backup_restore.BackupRestoreActivity
import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity
import com.sylevio.ufo_browser.ui.setting.LanguageActivity
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Click handler of the settings entries; kind selects the entry. */
class SettingsClickListener(private val activity: SettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.languageLauncher.launch(LanguageActivity.newIntent(activity))
            }
            1 -> {
                // Set before starting so the licenses screen opens with this title.
                OssLicensesMenuActivity.setActivityTitle(AppClient.getText(2131820861, false))
                activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
            }
            2 -> {
                activity.startActivity(Intent(activity, TutorialActivity::class.java))
            }
            3 -> {
                // Runs off the main thread, in a job owned by the activity's scope rather than by
                // this listener.
                activity.activityScope().launch(Dispatchers.IO) { activity.startAppUpdateTask() }
            }
            4 -> {
                activity.thumbstickLauncher.launch(Intent(activity, ThumbstickSettingActivity::class.java))
            }
            5 -> {
                activity.fontLauncher.launch(Intent(activity, FontActivity::class.java))
            }
            6 -> {
                activity.searchEngineLauncher.launch(Intent(activity, SearchEngineSettingActivity::class.java))
            }
            7 -> {
                activity.startActivity(BlockDomainSettingActivity.newIntent(activity))
            }
            8 -> {
                activity.startActivity(HiddenSettingActivity.newIntent(activity))
            }
            9 -> {
                activity.backupRestoreLauncher.launch(BackupRestoreActivity.newIntent(activity))
            }
            10 -> {
                // Asks to become the default browser: role request on Android 10+, default apps settings before.
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        // "role" is the name of the role system service, so on API 29 and above
                        // the cast to RoleManager holds.
                        val roleManager = activity.getSystemService("role") as RoleManager
                        // Nothing is started when the browser role is unavailable or already held.
                        if (roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER)
                            && !roleManager.isRoleHeld(RoleManager.ROLE_BROWSER)) {
                            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER)
                            // The outcome of the role request returns to the activity under
                            // request code 909.
                            activity.startActivityForResult(intent, 909)
                        }
                    } else if (Build.VERSION.SDK_INT > 24) {
                        // Reached only on API 25 to 28; on API 24 and below this kind does
                        // nothing.
                        activity.startActivity(Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"))
                    }
                } catch (e: Exception) {
                    // Any exception, such as no activity handling the intent, is printed and
                    // dropped instead of escaping onClick.
                    e.printStackTrace()
                }
            }
            else -> {
                activity.uiActionHandler().perform()
            }
        }
    }

}
