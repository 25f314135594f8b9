/*
 * Runs one download for a DownloadWorker. It copies the request from the worker's input data onto
 * the worker and hands the URL to the shared Downloader with a state handler, which records the
 * final Result in a shared reference that this function returns.
 */
package app.download

import androidx.work.ListenableWorker
import com.sylevio.ufo_browser.download_old.DownloadWorker
import app.browser.ui.log
import androidx.work.ListenableWorker.Result.failure as q_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import actions.ActionRunner
import app.ui.callbacks.DownloadStateHandler

internal suspend fun CoroutineScope.DownloadWorkerResult(worker: DownloadWorker): ListenableWorker.Result {
  // URL and file name are required, and a missing one ends the work as failure before anything is
  // downloaded; referer falls back to empty and fileNameNotFound to false.
  worker.url = worker.inputData.getString("KEY_INPUT_URL") ?: return q_2()
  worker.fileName = worker.inputData.getString("KEY_FILE_NAME") ?: return q_2()
  worker.referer = worker.inputData.getString("KEY_REFERER") ?: ""
  worker.fileNameNotFound = worker.inputData.getBoolean("KEY_FILE_NAME_NOT_FOUND", false)
  val mimeType = worker.inputData.getString("KEY_MIME_TYPE")
  "doWork ${worker.url}".log(3, 6)

  worker.updateProgress(0L)

  return try {
    // filled in by the state handler once the download has finished
    val result = Ref.ObjectRef<ListenableWorker.Result>()
    Downloader.instance.download(
      worker.context,
      worker.url,
      worker.referer,
      mimeType,
      ActionRunner(worker, 8),
      DownloadStateHandler(worker, this, mimeType, result, 1)
    )
    worker.notificationManager.cancel(worker.notificationId)
    "Download END".log()
    "doWork End".log(3, 6)

    // Reached only when download returns normally; if the handler never stored a Result, the work
    // still ends as failure.
    result.element ?: q_2()
  } catch (exception: Exception) {
    exception.printStackTrace()
    "doWork End".log(3, 6)
    q_2()
  }
}
