package com.sylevio.ufo_browser.download_old

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.MessageHandler
import app.download.DownloadState
import app.download.DownloadWorkerResult
import app.download.IdGenerator
import download2.DownloadNotifier
import kotlinx.coroutines.coroutineScope

/**
 * The older page download: fetches KEY_INPUT_URL (with KEY_REFERER and KEY_FILE_NAME) into the
 * public Downloads through app.download.DownloadWorkerResult. DownloadStateHandler reports each
 * state here; MessageHandler kind 6 redraws the notification from the last [state] on the main
 * looper, once a second, until the download has ended.
 */
class DownloadWorker(@JvmField val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField var url = ""
    @JvmField var fileName = ""
    @JvmField var referer = ""

    /** No file name came with the request: the first Pending state names the file from its mime type. */
    @JvmField var fileNameNotFound = false

    /** Where the file is written (a MediaStore or file URI), once the download has started. */
    @JvmField var uri: Uri? = null
    @JvmField var downloadedBytes = 0L
    @JvmField var totalBytes = 0L
    @JvmField var finished = false

    /** The last state DownloadStateHandler reported (notifyState). */
    @JvmField var state: DownloadState? = null

    @JvmField val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    @JvmField val notificationId = IdGenerator.nextId()

    /** The message MessageHandler kind 6 answers by redrawing the notification. */
    @JvmField val updateWhat = 1

    private val notifier = DownloadNotifier(context)
    private val handler = MessageHandler(this, Looper.getMainLooper(), 6)

    /** The notification title: the file's name. */
    val title: String
        get() = fileName

    override suspend fun doWork(): Result = coroutineScope { DownloadWorkerResult(this@DownloadWorker) }

    /** Starts the notification redraws; the first comes after delayMillis. */
    fun updateProgress(delayMillis: Long) = scheduleNext(delayMillis)

    /** Redraws the notification after delayMillis, for a state just reported. */
    fun updateNotification(delayMillis: Long) = scheduleNext(delayMillis)

    /** Posts the notification: progress in percent, -1 for a download of unknown size. */
    fun updateNotification(title: String, text: String, progress: Int, subText: String) {
        notifier.updateNotification(notificationId, title, text, subText) { builder ->
            builder.setOngoing(true)
            builder.setProgress(100, if (progress < 0) 0 else progress, progress < 0)
        }
    }

    fun scheduleNext(delayMillis: Long) {
        handler.removeMessages(updateWhat)
        handler.sendEmptyMessageDelayed(updateWhat, delayMillis)
    }

    companion object {
        /** Keeps the state the next notification redraw shows. */
        @JvmStatic
        fun notifyState(worker: DownloadWorker, state: DownloadState) {
            worker.state = state
        }
    }
}
