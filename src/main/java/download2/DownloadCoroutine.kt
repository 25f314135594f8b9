/*
 * Runs one download for a FileDownloadWorker and returns the Result the worker reports. It first
 * settles the file name, posts progress 0 and opens a temporary output, either in a folder under
 * the app's filesDir or through FileDownloadWorker.createOutputTarget. DownloadFetcher then
 * streams the response into that output through StreamCopier, which reports progress and can stop
 * once the worker stops. When the fetch returns a positive length, the temporary output is renamed
 * to its final name; downloads to shared storage also get a completion notification and are passed
 * to MainActivity. Otherwise the partial output is deleted, and a failure notice may follow.
 * isFirstTime and fileName are Ref holders shared with the caller, so name changes made here
 * persist across calls.
 */
package download2

import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.net.toFile
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import app.browser.ui.show
import app.download.MimeTypeMap2
import app.intent.PendingIntentFlags
import app.filechooser.AppClient
import app.download.IdGenerator
import app.util.randomName
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.download.FileDownloadWorker
import com.sylevio.ufo_browser.receiver.FileOpenReceiver
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient

internal suspend fun downloadCoroutine(
    isFirstTime: Ref.BooleanRef,
    mimetype: String?,
    fileName: Ref.ObjectRef<String>,
    fileDownloadWorker: FileDownloadWorker,
    subFileDir: String?,
    uri: String,
    userAgent: String,
    referrer: String,
    downloadTimer: Timer
): Result {
    val client = OkHttpClient()
    // Only on the first call, a known mimetype replaces the passed name with a random name plus
    // that type's extension; the flag is then cleared so later calls with the same Ref keep the
    // name.
    if (isFirstTime.element) {
        if (mimetype != null) {
            fileName.element = randomName() + FileUtils.extensionOf(mimetype)
        }
        isFirstTime.element = false
    }
    // With a blank name, a random name is used; "report" becomes "report" followed by
    // FileUtils.extensionOf(mimetype); "a.pdf" is kept as it is.
    val newFileName = if (fileName.element.isBlank()) {
        val extension = FileUtils.extensionOf(mimetype)
        randomName() + extension
    } else if (!fileName.element.contains('.')) {
        fileName.element + FileUtils.extensionOf(mimetype)
    } else {
        fileName.element
    }
    fileName.element = newFileName
    // Progress 0 is published with the name and notification id before any bytes arrive.
    val outputData = workDataOf(
        "key_file_name" to fileName.element,
        "key_notification_id" to fileDownloadWorker.notificationId,
        "key_progress" to 0
    )
    fileDownloadWorker.setProgress(outputData)
    // A non-blank subFileDir writes into filesDir/subFileDir, creating the folder and removing any
    // temp file left from an earlier attempt under the same temp name.
    val outputTarget = if (!subFileDir.isNullOrBlank()) {
        val downloadsDir = File(fileDownloadWorker.applicationContext.filesDir, subFileDir)
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }
        val tempName = FileUtils.toTempFileName(fileName.element)
        val tempFile = File(downloadsDir, tempName)
        if (tempFile.exists()) {
            tempFile.delete()
        }
        val outputStream = FileOutputStream(tempFile)
        val tempUri = Uri.fromFile(tempFile)
        Pair(outputStream, tempUri)
    } else {
        val tempName = FileUtils.toTempFileName(fileName.element)
        // If createOutputTarget throws, the download ends before any request is made and returns
        // createSuccessResult.
        try {
            FileDownloadWorker.createOutputTarget(fileDownloadWorker, fileDownloadWorker.context, tempName, mimetype)
        } catch (e: Exception) {
            "FileSystem is Full".show()
            return FileDownloadWorker.createSuccessResult(fileName, fileDownloadWorker, uri, mimetype)
        }
    }
    "Progress : noti~~~".show()
    FileDownloadWorker.Companion.showDownloadingNotification(fileDownloadWorker)
    // A null target also ends the download here, after the downloading notification has been
    // shown.
    if (outputTarget == null) {
        return FileDownloadWorker.createSuccessResult(fileName, fileDownloadWorker, uri, mimetype)
    }
    val outputStream = outputTarget.first
    val outputUri = outputTarget.second
    // Lets the copy stop once the worker has been stopped
    val isExecutingFuture = WorkerStateSupplier(fileDownloadWorker, 0)
    val androidCancellationSignal = FunctionWrapper(isExecutingFuture)
    // The copier writes into the output stream, checks the worker-state signal so it can stop
    // early, and reports progress through ProgressReporter; the fetcher's returned length decides
    // which branch below runs.
    val streamCopier = StreamCopier(outputStream, androidCancellationSignal, ProgressReporter(fileDownloadWorker, fileName))
    val downloadFetcher = DownloadFetcher(fileDownloadWorker.context, client, streamCopier)
    val contentLength = downloadFetcher.download(uri, userAgent, referrer)
    "Progress : Cancel~~~~".show()
    // The timer and the progress notification are cleared whatever the outcome.
    downloadTimer.cancel()
    FileDownloadWorker.Companion.updateProgressNotification(fileDownloadWorker, fileName, true)
    fileDownloadWorker.notifier.cancelNotification(fileDownloadWorker.notificationId)
    return if (contentLength > 0) {
        val finalUriPair: Pair<Uri, String?> = if (!subFileDir.isNullOrBlank()) {
            val downloadsDir = File(fileDownloadWorker.applicationContext.filesDir, subFileDir)
            val targetFile = outputUri.toFile()
            var outputFile = File(downloadsDir, fileName.element)
            if (outputFile.exists()) {
                outputFile.delete()
            }
            var mimetypeValue = mimetype
            // Without a given mimetype, the type is detected from the downloaded file's bytes.
            mimetypeValue = mimetypeValue ?: MimeTypeMap2.contentInfoUtil.findMatch(targetFile).mimeType
            // The name "downloadfile.bin" is replaced by a random name plus the string
            // MimeTypeMap2.getMimeType returns for the type; a blank result keeps the name.
            if (fileName.element == "downloadfile.bin") {
                val extension = MimeTypeMap2.getMimeType(mimetypeValue, "")
                if (extension.isNotBlank()) {
                    fileName.element = randomName() + "." + extension
                    outputFile = File(downloadsDir, fileName.element)
                    if (outputFile.exists()) {
                        outputFile.delete()
                    }
                }
            } else {
                // A name without an extension gets one appended. Any existing file under the new
                // name is deleted first, so the rename below can take its place.
                val existingExtension = outputFile.extension
                if (existingExtension.isBlank()) {
                    val extension = MimeTypeMap2.getMimeType(mimetypeValue, "")
                    if (extension.isNotBlank()) {
                        fileName.element = "${outputFile.nameWithoutExtension}.$extension"
                        outputFile = File(downloadsDir, fileName.element)
                        if (outputFile.exists()) {
                            outputFile.delete()
                        }
                    }
                }
            }
            // A failed rename leaves the bytes under the temp name, so that file is reported.
            val finalUri = Uri.fromFile(if (targetFile.renameTo(outputFile)) outputFile else targetFile)
            Pair<Uri, String?>(finalUri, mimetypeValue)
        } else {
            val context = fileDownloadWorker.context
            // Same naming rules as the private-folder branch, but they apply only when the caller
            // passed a mimetype.
            var newName = fileName.element
            if (newName == "downloadfile.bin") {
                if (mimetype != null) {
                    val extension = MimeTypeMap2.getMimeType(mimetype, "") ?: ""
                    if (extension.isNotBlank()) {
                        newName = randomName() + "." + extension
                    }
                }
            } else if (newName.indexOf(".") < 0 && mimetype != null) {
                val extension = MimeTypeMap2.getMimeType(mimetype, "") ?: ""
                if (extension.isNotBlank()) {
                    newName = "$newName.$extension"
                }
            }
            var renamedUri: Uri? = outputUri
            // Three rename routes exist: FileUtils.renameFile when usesFilePaths(), a MediaStore
            // row update on API 29 and later, and renameFile again on older versions.
            if (FileUtils.usesFilePaths()) {
                renamedUri = FileUtils.renameFile(outputUri, newName)
            } else if (Build.VERSION.SDK_INT >= 29) {
                // Rename the media store entry; drop it if that fails
                val contentResolver = context.contentResolver
                val values = ContentValues()
                values.put("title", newName)
                values.put("_display_name", newName)
                values.put("mime_type", mimetype)
                // If the update fails, the MediaStore entry is deleted and the method returns
                // early, so no completion notification is shown.
                try {
                    contentResolver.update(outputUri, values, null, null)
                } catch (e: Exception) {
                    contentResolver.delete(outputUri, null, null)
                    renamedUri = null
                    return FileDownloadWorker.createSuccessResult(fileName, fileDownloadWorker, uri, mimetype)
                }
            } else {
                renamedUri = FileUtils.renameFile(outputUri, newName)
            }
            // A failed rename keeps the file under its temporary name.
            if (renamedUri == null) {
                renamedUri = outputUri
                newName = outputUri.lastPathSegment ?: newName
            }
            // The type reported by the content resolver takes precedence over the passed mimetype.
            val type = renamedUri?.let { fileDownloadWorker.context.contentResolver.getType(it) } ?: mimetype
            val finalUri = renamedUri!!
            fileName.element = newName
            val downloadedName = fileName.element
            fileDownloadWorker.notifier.cancelNotification(fileDownloadWorker.notificationId)
            // The completion notification gets a fresh id from IdGenerator, so it is unaffected
            // when the worker's progress notification id is cancelled.
            val completedId = IdGenerator.nextId()
            "Download-done : showDownloadingNotification".show()
            val intent = Intent(fileDownloadWorker.applicationContext, FileOpenReceiver::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("key_file_name", downloadedName)
            intent.putExtra("key_file_uri", finalUri.toString())
            intent.putExtra("key_mimetype", type)
            intent.putExtra("Dario", "w~~~~~")
            intent.putExtra("key_notification_id", completedId)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The request code completedId + 9000 differs for each download; FLAG_UPDATE_CURRENT
            // replaces the extras if a code is reused.
            val broadcast = PendingIntent.getBroadcast(
                fileDownloadWorker.applicationContext,
                completedId + 9000,
                intent,
                PendingIntentFlags.PENDING_INTENT_FLAGS or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // A notification is posted under the worker's id and then cancelled below; the one
            // under completedId stays and auto-cancels when tapped.
            fileDownloadWorker.notifier.showNotification(
                fileDownloadWorker.notificationId,
                AppClient.getString(2131820636, false),
                downloadedName
            ) { it.setContentIntent(broadcast) }
            fileDownloadWorker.notifier.showNotification(
                completedId,
                AppClient.getString(2131820636, false),
                downloadedName
            ) { it.setContentIntent(broadcast).setAutoCancel(true) }
            MainActivity.notifyDownloadCompleted(fileDownloadWorker.context, DownloadedFile(downloadedName, finalUri, completedId, type))
            fileDownloadWorker.notifier.cancelNotification(fileDownloadWorker.notificationId)
            Pair<Uri, String?>(finalUri, type)
        }
        // key_file_uri holds the final Uri as a string, and key_mimetype holds the resolved type.
        val successData = workDataOf(
            "key_result" to (finalUriPair.first != null),
            "key_file_name" to fileName.element,
            "key_notification_id" to fileDownloadWorker.notificationId,
            "key_file_uri" to finalUriPair.first.toString(),
            "key_mimetype" to finalUriPair.second
        )
        Result.Success(successData)
    } else {
        // The partial output is removed by the same three routes; an IllegalArgumentException from
        // the resolver is printed, not rethrown.
        val context = fileDownloadWorker.context
        if (FileUtils.usesFilePaths()) {
            outputUri.toFile().delete()
        } else if (Build.VERSION.SDK_INT >= 29) {
            val contentResolver = context.contentResolver
            try {
                contentResolver.delete(outputUri, null, null)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        } else {
            outputUri.toFile().delete()
        }
        // The failure notification and toast appear only for shared-storage downloads, and never
        // when the fetcher returned -1.
        if (subFileDir.isNullOrBlank() && contentLength != -1L) {
            val failedFileName: CharSequence = fileName.element
            fileDownloadWorker.notifier.cancelNotification(fileDownloadWorker.notificationId)
            val failedId = IdGenerator.nextId()
            fileDownloadWorker.notifier.showNotification(
                failedId,
                AppClient.getString(2131820634, false),
                failedFileName
            ) { it.setAutoCancel(true) }
            // The toast showing the file name runs through MainActivity.runWithActivity.
            MainActivity.runWithActivity(fileDownloadWorker.context) {
                Toast.makeText(fileDownloadWorker.applicationContext, failedFileName, Toast.LENGTH_SHORT).show()
            }
            fileDownloadWorker.notifier.cancelNotification(fileDownloadWorker.notificationId)
        }
        FileDownloadWorker.createSuccessResult(fileName, fileDownloadWorker, uri, mimetype)
    }
}
