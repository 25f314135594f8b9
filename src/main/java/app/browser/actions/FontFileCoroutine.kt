/*
 * Enqueues a download under the "fonts" label, then switches to the main thread to show the
 * download dialog for the returned request id.
 */
package app.browser.actions

import com.sylevio.ufo_browser.MainActivity
import download2.DownloadScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fontFileCoroutine(url: String, userAgent: String, activity: MainActivity) {
    val requestId = DownloadScheduler.enqueue(url, "fonts", userAgent)

    withContext(Dispatchers.Main) { ShowDownloadDialogJob(activity, requestId, userAgent, null).f(Unit) }
}
