/*
 * Acts on fetched update info. With no update, it launches SettingsLaunchCoroutine on the main
 * thread; with one available, it loads remote config and continues through SwitchLambda.
 * applyUpdate starts the Play update flow.
 */
package app.settings2

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import app.coroutines2.SwitchLambda
import actions.SnackbarActionListener
import app.util.UpdatePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpdateCheckTask {
    suspend fun run(info: AppUpdateInfo, activity: SettingsActivity) {
        // In Play Core, availability 1 means no update and 2 means one is available; any other
        // value does nothing.
        when(info.updateAvailability()) {
            1 -> {
                withContext(Dispatchers.Main) {
                    SettingsLaunchCoroutine(activity, null).invoke(this, null)
                }
            }
            2 -> {
                app.util.MiscUtils.getInstance().initRemoteConfig(activity, SwitchLambda(info, activity, 9))
            }
        }
    }

    fun applyUpdate(m: AppUpdateInfo, activity: SettingsActivity, i: Int) {
        val z = UpdatePolicy.isImmediate(i)
        // The immediate flow (type 1) is chosen only when UpdatePolicy allows it for i and Play
        // allows that type. Otherwise the flexible flow (type 0) is used.
        val p = m.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)) && z

        try {
            activity.appUpdateManager.startUpdateFlowForResult(m, if (p) 1 else 0, activity, if (p) 9202 else 9201)

            // Only the flexible flow registers a SnackbarActionListener with the update manager.
            if (!p) {
                val storageReceiver = SnackbarActionListener(activity, 1)
                activity.appUpdateManager.registerListener(storageReceiver)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
