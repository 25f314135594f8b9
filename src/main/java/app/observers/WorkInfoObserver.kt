package app.observers

import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.sylevio.ufo_browser.download.DownloadCompleteWorker
import kotlin.jvm.internal.Ref

/**
 * Follows a page's download (kind 14, ResolveDownloadJob). While it runs, fileName and
 * notificationId keep the name and notification id that its progress reports. A finished download
 * reaches DownloadCompleteWorker through MainActivity.notifyDownloadCompleted, a server error ends in
 * the download's own failed notice; when the work is cancelled or fails before that, its end goes to
 * DownloadCompleteWorker, which puts the failed notice in place of the progress one and tells the screen.
 */
class WorkInfoObserver(
    private val fileName: Ref.ObjectRef<Any?>,
    private val notificationId: Ref.IntRef,
    private val workManager: WorkManager,
    private val kind: Int
) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        val info = value ?: return
        info.progress.getString("key_file_name")?.let { fileName.element = it }
        notificationId.element = info.progress.getInt("key_notification_id", notificationId.element)
        if (info.state != WorkInfo.State.CANCELLED && info.state != WorkInfo.State.FAILED || fileName.element == "") return
        val ended = workDataOf("key_file_name" to fileName.element, "key_notification_id" to notificationId.element, "key_result" to false)
        // Once per download, however often the same end is delivered.
        fileName.element = ""
        workManager.enqueue(OneTimeWorkRequestBuilder<DownloadCompleteWorker>().setInputData(ended).build())
    }
}
