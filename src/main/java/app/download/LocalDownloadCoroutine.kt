/*
 * Downloads a URL for a LocalDownloadWorker into a directory under the app's files folder named by
 * the input data. It then turns the downloader's Boolean outcome, plus any output Data left in a
 * shared reference, into the work Result.
 */
package app.download

import androidx.work.Data
import androidx.work.ListenableWorker
import com.sylevio.ufo_browser.download_old.LocalDownloadWorker
import image.size.NetworkReachability
import androidx.work.ListenableWorker.Result.failure as q_2
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import actions.ActionRunner

internal suspend fun CoroutineScope.LocalDownloadWorkerResult(worker: LocalDownloadWorker): ListenableWorker.Result {
  val url = worker.inputData.getString("KEY_INPUT_URL")
    ?: return q_2()
  val fileName = worker.inputData.getString("KEY_FILE_NAME")
    ?: return q_2()
  worker.fileName = fileName
  worker.fileNameNotFound = worker.inputData.getBoolean("KEY_FILE_NAME_NOT_FOUND", false)
  val outputDirectory: File = worker.inputData.getString("KEY_OUTPUT_DIR_NAME").let {
    File(worker.applicationContext.filesDir, it)
  }

  // The target directory is created, with any missing parents, before the download starts.
  if (!outputDirectory.exists()) {
    outputDirectory.mkdirs()
  }

  // filled in by the result handler with the output data of the download
  val result = Ref.ObjectRef<Data>()
  val downloadResult = Downloader.instance.download(
    worker.context,
    url,
    null,
    null,
    ActionRunner(worker, 9),
    NetworkReachability(worker, outputDirectory, result, 7)
  ) as Boolean

  // A false outcome is failure; on success the Data set by the result handler becomes the output
  // when it is present.
  if (!downloadResult) {
    return q_2()
  }
  val outputData = result.element
  return if (outputData != null) {
    ListenableWorker.Result.success(outputData)
  } else {
    ListenableWorker.Result.success()
  }
}
