/*
 * Probes the URL for a file name and a second value, and builds a FileDownloadWorker request from
 * both with ThumbnailStickerTask. It then observes that request's id on the main thread with two
 * activity-bound handlers.
 */
package app.browser.actions

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.download.FileDownloadWorker
import actions.ActionHandler
import actions.SettingsLambda
import download2.DownloadScheduler

suspend fun startDownloadCoroutine(url: String, activity: MainActivity) {
    val result = DownloadScheduler.probe(url, null, null)
    val fname = result.first

    val requestId = FileDownloadWorker.enqueue(activity, ThumbnailStickerTask(url, fname, result.second)).id

    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { DownloadScheduler.observe(activity, requestId, ActionHandler(activity, 15), SettingsLambda(activity, 4)) }
}
