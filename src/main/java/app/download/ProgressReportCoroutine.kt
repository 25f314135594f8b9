/*
 * Publishes a download's percentage as DownloadWorker progress under the key "Progress", not the
 * KEY_PROGRESS used by the local worker; a state that is not a Progress throws ClassCastException.
 */
package app.download

import androidx.work.Data
import androidx.work.workDataOf
import com.sylevio.ufo_browser.download_old.DownloadWorker
import kotlinx.coroutines.CoroutineScope

@Suppress("SpellCheckingInspection")
internal suspend fun CoroutineScope.DownloadWorkerProgress(worker: DownloadWorker, downloadState: DownloadState) {
  val progress: Int = (downloadState as Progress).percentage
  val data: Data = workDataOf("Progress" to progress)
  worker.setProgress(data)
}
