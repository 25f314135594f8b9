package actions

import android.os.Build
import android.widget.Toast
import android.webkit.MimeTypeMap
import app.browser.actions.WebPageHelpersKt
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import download2.DownloadScheduler
import download2.FileUtils
import java.io.File

/**
 * Picks a free file name for the download, tells the user and hands the download over.
 */
suspend fun saveDownloadTask(url: String, userAgent: String, mimeType: String?, activity: MainActivity, contentDisposition: String?) {
    val probeResult = DownloadScheduler.probe(url, contentDisposition, mimeType)
    var filenameToShow = probeResult.first!!
    // Duplicate suffixing: name.ext -> "name (1).ext", "name (2).ext", ...
    fun nameWithoutExtension(path: String): String {
        return File(path).nameWithoutExtension
    }
    fun extension(path: String): String {
        return File(path).extension
    }
    var baseName = nameWithoutExtension(filenameToShow)
    val ext = extension(filenameToShow)
    // Check collisions against the Downloads folder, or against MediaStore on Android 10+ when legacy storage isn't allowed
    fun existsInDownloads(name: String): Boolean = FileUtils.INSTANCE.existsInDownloads(name)
    fun existsInMediaStore(name: String): Boolean {
        return FileUtils.INSTANCE.existsInMediaStore(activity, name)
    }
    fun isAvailable(name: String): Boolean {
        return if (FileUtils.INSTANCE.isLegacyStorageAllowed()) {
            // A name counts as taken if its temp name exists too, so a download still in progress
            // also blocks it.
            !existsInDownloads(name) && !existsInDownloads(FileUtils.toTempFileName(name))
        } else {
            // Check both the real name and the temp name
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                !existsInMediaStore(name) && !existsInMediaStore(FileUtils.toTempFileName(name))
            } else {
                !existsInDownloads(name) && !existsInDownloads(FileUtils.toTempFileName(name))
            }
        }
    }
    var index = 0
    // Stops only once a free name is found, and each try queries storage again.
    while (!isAvailable(filenameToShow)) {
        index += 1
        // Suffixes are built from the original base, so "a.txt" goes to "a (1).txt", then "a
        // (2).txt", never "a (1) (2).txt".
        filenameToShow = if (ext.isEmpty()) "$baseName ($index)" else "$baseName ($index).$ext"
    }
    // Inform the user that download has started with the final filename
    Toast.makeText(
        activity,
        activity.getString(R.string.saving_file, filenameToShow),
        Toast.LENGTH_SHORT
    ).show()
    // Guess the MIME type from the file extension when none or only a generic one was given
    val effectiveMime = if (mimeType.isNullOrBlank() || mimeType == "application/octet-stream") {
        // Without a dot the given type is kept, even if null. A failed lookup keeps it too, with
        // null becoming an empty string.
        if (filenameToShow.contains(".")) {
            val extOnly = filenameToShow.substringAfterLast(".")
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extOnly) ?: (mimeType ?: "")
        } else mimeType
    } else mimeType

    WebPageHelpersKt.handleDownload(activity, url, userAgent, effectiveMime, contentDisposition, filenameToShow, null) { it, _, _ ->
        if (it == true) {
            activity.showSnackbar(R.string.download_complete)
        } else {
            activity.showSnackbar(R.string.download_failed)
        }
    }
}
