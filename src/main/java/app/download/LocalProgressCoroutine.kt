/*
 * Publishes a download's percentage as LocalDownloadWorker progress under KEY_PROGRESS; the state
 * passed in must be a Progress, or the cast throws ClassCastException.
 */
package app.download

import androidx.work.Data
import com.sylevio.ufo_browser.download_old.LocalDownloadWorker
import kotlinx.coroutines.CoroutineScope

@Suppress("SpellCheckingInspection")
internal suspend fun CoroutineScope.LocalDownloadWorkerProgress(worker: LocalDownloadWorker, downloadState: DownloadState) {
  val progress: Int = (downloadState as Progress).percentage
  worker.setProgress(Data.Builder().putInt("KEY_PROGRESS", progress).build())
}
