/*
 * Downloads a file in a foreground WorkManager job and saves it to the public Downloads folder.
 * enqueue builds the input Data from a map. doWork reads that data, promotes the job to the
 * foreground with a notification, schedules DelayedTask every second and runs downloadCoroutine on
 * the IO dispatcher. The mutable progress, totalBytes and downloadedBytes fields and the shared
 * file-name reference are what the companion's notification helpers read. After the download the
 * timer is cancelled, the notification removed and the coroutine's Result returned.
 */
package com.sylevio.ufo_browser.download

import android.content.ContentValues
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.WebSettings
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import app.browser.actions.DelayedTask
import app.download.IdGenerator
import app.ui.helpers.formatFileSize
import download2.downloadCoroutine
import download2.DownloadNotifier
import download2.NotificationUpdater
import download2.WorkerStateSupplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Timer
import kotlin.jvm.internal.Ref

class FileDownloadWorker(
    @JvmField val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Queues the download as expedited unique work (REPLACE, named after the input map's hash);
         * without expedited quota it runs as ordinary work. task returns the input data as a map.
         */
        fun enqueue(context: Context, task: () -> Any?): OneTimeWorkRequest {
            // Throws ClassCastException if task returns anything but a Map; keys that are not
            // Strings fail in the mapKeys cast below.
            val data = task() as Map<*, *>
            val request = OneTimeWorkRequestBuilder<FileDownloadWorker>()
                .setInputData(Data.Builder().putAll(data.mapKeys { it.key as String }).build())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // The unique-work name is the map's hash, so enqueueing an equal input map again
            // cancels the pending or running request of that name and runs the new one.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(data.hashCode().toString(), ExistingWorkPolicy.REPLACE, request)
            return request
        }

        /** Posts the ongoing notification with an indeterminate bar and a Cancel action. */
        fun showDownloadingNotification(worker: FileDownloadWorker) {
            val fileName = worker.inputData.getString("key_file_name") ?: ""
            worker.notifier.showNotification(worker.notificationId, fileName) {
                NotificationUpdater(false, worker, 1).updateNotification(it)
            }
        }

        @JvmStatic
        fun updateProgressNotification(
            worker: FileDownloadWorker,
            fileName: Ref.ObjectRef<String>,
            isDone: Boolean
        ) {
            // A negative progress means the total size is unknown. The progress text is then
            // dropped, only the downloaded size is shown, and NotificationUpdater gets 1 instead
            // of 0 as its last argument.
            if (worker.progress >= 0) {
                val downloaded = formatFileSize(worker.downloadedBytes)
                val total = formatFileSize(worker.totalBytes)
                // The progress text is the formatted downloaded size, a slash, the formatted
                // total, then the percentage, such as the 25 in "25%".
                worker.notifier.updateNotification(
                    worker.notificationId,
                    fileName.element,
                    text = downloaded,
                    progressText = "$downloaded/$total ${worker.progress}%",
                    onProgressUpdate =  NotificationUpdater(isDone, worker, 0)
                )
            } else {
                worker.notifier.updateNotification(
                    worker.notificationId,
                    fileName.element,
                    text = formatFileSize(worker.downloadedBytes),
                    onProgressUpdate =  NotificationUpdater(isDone, worker, 1)
                )
            }
        }

        // Opens a stream for the file in the public Downloads folder (MediaStore on Android 10+)
        fun createOutputTarget(
            worker: FileDownloadWorker,
            context: Context,
            fileName: String?,
            mimetype: String?
        ): Pair<OutputStream, Uri>? {
            // On Android 10 and later this inserts a MediaStore Downloads row and opens a stream
            // on its content URI. It returns null if the insert gives no URI or the stream cannot
            // be opened.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // MIME_TYPE is set only for a non-blank type. Otherwise MediaStore is left to pick
                // the type itself.
                if (mimetype != null && !mimetype.isBlank()) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimetype)
                }
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
                )
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                val outputStream = if (uri != null) {
                    resolver.openOutputStream(uri)
                } else null

                if (uri != null && outputStream != null) {
                    Pair(outputStream, uri)
                } else {
                    null
                }

            } else {
                // Older versions write straight into the public Downloads directory and return a
                // file: URI. An existing file of the same name is truncated, and a failure throws
                // instead of returning null.
                @Suppress("DEPRECATION")
                val directory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                val file = File(directory, fileName)
                val outputStream = FileOutputStream(file)
                val uri = Uri.fromFile(file)
                Pair(outputStream, uri)
            }
        }

        fun createSuccessResult(
            fileName: Ref.ObjectRef<String>,
            worker: FileDownloadWorker,
            fileUri: String?,
            mimetype: String?
        ): Result {
            // The file name is read from the shared reference at this point. downloadCoroutine
            // receives that reference and can reassign it, so the result carries the current name.
            val data = Data.Builder()
                .put("key_result", false)
                .put("key_file_name", fileName.element)
                .put("key_notification_id", worker.notificationId)
                .put("key_file_uri", fileUri)
                .put("key_mimetype", mimetype)
                .build()

            return Result.success(data)
        }
    }

    @JvmField var firstRun = true
    @JvmField var notificationId: Int = 0
    /**
     * progress is a percentage. A negative value switches the notification helpers to the
     * unknown-size form.
     */
    @JvmField var progress: Int = 0
    @JvmField var totalBytes: Long = 0
    @JvmField var downloadedBytes: Long = 0

    /**
     * The notifier comes from invoking WorkerStateSupplier as a function. It is created on the
     * first access, normally inside createForegroundInfo.
     */
    val notifier: DownloadNotifier by lazy { WorkerStateSupplier(this, 1)() as DownloadNotifier }

    init {
        Logger.log("FileDownloadWorker")
        // Each worker instance takes a fresh id. The foreground notification, the progress
        // updates, the cancellation and the success data all use it.
        notificationId = IdGenerator.nextId()
    }


    /**
     * WorkManager may call this for expedited work that needs a foreground notification before
     * doWork runs.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        Logger.log("getForegroundInfo()")
        return createForegroundInfo()
    }

    override suspend fun doWork(): Result {
        // A missing URL or file name fails the work at once, before any notification is shown.
        val url = inputData.getString("key_input_url") ?: return Result.failure()
        // The name lives in a mutable reference so the timer task, downloadCoroutine and the
        // notification helpers all see the same value.
        val fileName = Ref.ObjectRef<String>()
        fileName.element = inputData.getString("key_file_name") ?: return Result.failure()
        val mimetype = inputData.getString("key_mimetype")
        val referrer = inputData.getString("key_referer") ?: ""
        // Without a supplied user agent, the platform's default WebView user agent is used.
        val userAgent =
            inputData.getString("key_user_agent") ?: WebSettings.getDefaultUserAgent(context)
        val ocurrences = Ref.BooleanRef()
        // The stored boolean is passed to downloadCoroutine as isFirstTime.
        ocurrences.element = inputData.getBoolean("key_file_name_not_found", false)
        val outputDirName = inputData.getString("key_output_dir_name")

        Logger.log("doWork call setForeground")
        val foregroundInfo = createForegroundInfo()
        // Awaiting makes sure the job runs as a foreground service before any network work starts.
        setForegroundAsync(foregroundInfo).await()

        val delayedTaskTimer = Timer()
        // The task runs at once and then every 1000 ms on the timer's own thread, alongside the
        // download.
        delayedTaskTimer.schedule(
            DelayedTask(this, fileName, 1),
            0,
            1000
        )

        // The download runs on the IO dispatcher and is also handed the timer.
        val result = withContext(Dispatchers.IO) {
            downloadCoroutine(
                isFirstTime = ocurrences,
                mimetype = mimetype,
                fileName = fileName,
                fileDownloadWorker = this@FileDownloadWorker,
                subFileDir = outputDirName,
                uri = url,
                userAgent = userAgent,
                referrer = referrer,
                downloadTimer = delayedTaskTimer
            )
        }

        // Stops further periodic updates. A second cancel on the same Timer has no effect.
        delayedTaskTimer.cancel()

        // The progress notification is removed whatever result the download produced.
        notifier.cancelNotification(notificationId)

        return result
    }

    /**
     * Builds the initial notification with empty text. getForegroundInfo and the start of doWork
     * both use it.
     */
    fun createForegroundInfo(): ForegroundInfo {
        Logger.log("createForegroundInfo()")
        val fileName = inputData.getString("key_file_name") ?: ""

        val notification = notifier.buildNotification(fileName, text = "",  bigText = "") {}
        // Reusing notificationId lets later updateNotification calls replace this foreground
        // notification instead of adding another.
        return ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
