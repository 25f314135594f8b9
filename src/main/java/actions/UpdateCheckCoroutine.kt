/*
 * Fetches the app update info, blocking on the task with Tasks.await, logs it, then runs
 * UpdateCheckTask on the main thread with the callback. Any exception, including Tasks.await's
 * rejection of a call made on the main thread, is printed and callback is invoked directly on the
 * calling thread.
 */
package actions

import com.google.android.gms.tasks.Tasks
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.browser.ui.UrlUtils.log as printLog

suspend fun updateCheckCoroutine(activity: MainActivity, callback: () -> Unit) {
        try {
            printLog("UpdateCheck : request", 0, 6, false, 5)
            var task = activity.appUpdateManager.appUpdateInfo
            var appUpdateInfo = Tasks.await(task)
            printLog("UpdateCheck : ${appUpdateInfo}", 0, 6, false, 5)
            printLog("UpdateCheck : ${appUpdateInfo.updateAvailability()}", 0, 6, false, 5)
            var dispatcher = Dispatchers.Main
            withContext(dispatcher) { UpdateCheckTask(appUpdateInfo, activity, { callback() }, null).invokeSuspend(Unit) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            callback.invoke()
        }
    }
