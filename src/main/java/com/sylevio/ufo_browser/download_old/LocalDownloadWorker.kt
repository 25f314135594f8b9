package com.sylevio.ufo_browser.download_old

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.download.IdGenerator
import app.download.LocalDownloadWorkerResult
import download2.DownloadNotifier
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * Downloads KEY_INPUT_URL into the app's own files (KEY_OUTPUT_DIR_NAME under filesDir), through
 * app.download.LocalDownloadWorkerResult: a temp file while loading, renamed when done, with a
 * progress notification and the final name and mime type as output data.
 */
class LocalDownloadWorker(@JvmField val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField var fileName = ""

    /** No file name came with the request: the first Pending state names the file from its mime type. */
    @JvmField var fileNameNotFound = false

    /** The file being written; renamed to fileName when the download is done. */
    @JvmField var tempFile: File? = null

    @JvmField val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    @JvmField val notificationId = IdGenerator.nextId()
    @JvmField val channelId = "ufo_browser_download"

    override suspend fun doWork(): Result = coroutineScope { LocalDownloadWorkerResult(this@LocalDownloadWorker) }

    /** Makes sure the download notification channel exists (DownloadNotifier creates it). */
    fun createNotificationChannel() {
        DownloadNotifier(context)
    }

    companion object {
        /** A progress notification for name: current of total bytes, indeterminate when total is -1. */
        @JvmStatic
        fun buildProgressNotification(worker: LocalDownloadWorker, name: String, current: Long, total: Long): Notification {
            worker.createNotificationChannel()
            val percent = if (total > 0) (100 * current / total).toInt() else 0
            return NotificationCompat.Builder(worker.context, worker.channelId)
                .setContentTitle(name)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setProgress(100, percent, total <= 0)
                .build()
        }
    }
}
