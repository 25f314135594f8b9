/*
 * Fetches the Play Core update info, then runs UpdateCheckTask on the main thread. Failures while
 * fetching or while checking are printed and swallowed, so the caller never sees an exception.
 */
package app.settings2

import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object AppUpdateTask {
    suspend fun run(activity: SettingsActivity) {
        try {
            val t = activity.appUpdateManager.appUpdateInfo
            val g = t.await()

            try {
                val m = g
                withContext(Dispatchers.Main) {
                    UpdateCheckTask.run(m, activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
