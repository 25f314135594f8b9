package app.backup

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.util.timestampString
import com.google.gson.Gson
import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity
import download2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.OutputStream

/**
 * Serializes the chosen sections to JSON in Downloads, then calls callback on Main with (fileName,
 * fileUri). The write runs on the caller's dispatcher. On any exception the callback is never
 * called.
 */
suspend fun saveBackup(
  activity: BackupActivity,
  isBookmarks: Boolean,
  isHistory: Boolean,
  isCookies: Boolean,
  isSetting: Boolean,
  isTabs: Boolean,
  callback: Function2<Any?, Any?, Any?>
) {
  val fileName =
    "${activity.getString(2131820585)}_Backup_Data_${timestampString()}.json"
  val shareLog = BackupActivity.collectShareAllInfo(
      activity, isBookmarks, isHistory, isCookies, isSetting,
      isTabs)
  // toByteArray encodes this as UTF-8.
  val jsonShareString = Gson().toJson(shareLog)

  val fileUri: Uri
  val outputStream: OutputStream

  // Use the file helper where it applies or below Android 10, otherwise MediaStore.
  if (FileUtils.usesFilePaths() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
    // Legacy path: the helper creates the file and opens its stream.
    val created = FileUtils.createDownloadFile(fileName)
    fileUri = created.first
    outputStream = created.second
  } else {
    // Android 10+: save the file through the MediaStore API.
    @Suppress("DEPRECATION")
    val contentValues = ContentValues().apply {
      put(MediaStore.MediaColumns.TITLE, fileName)
      put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
      put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
      put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
    }

    val contentResolver: ContentResolver = activity.contentResolver
    // Insert a Downloads record and open the output stream for its uri.
    val resultUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
      ?: throw IOException("Failed to create new MediaStore record.")

    try {
      // openOutputStream may return null. That is treated like an IOException so the record is
      // deleted.
      val stream = contentResolver.openOutputStream(resultUri) ?: throw IOException("Failed to open output stream.")
      fileUri = resultUri
      outputStream = stream
    } catch (e: IOException) {
      // If opening the stream fails, delete the placeholder to avoid orphaned files.
      contentResolver.delete(resultUri, null, null)
      // Rethrown after cleanup so the caller sees the failure.
      throw e
    }
  }

  // Perform the actual file writing inside a use block to ensure the stream is always closed.
  outputStream.use { it.write(jsonShareString.toByteArray()) }

  // Execute the callback on the main dispatcher.
  withContext(Dispatchers.Main) {
    // fileUri is either the helper's uri or the MediaStore content uri.
    UriActionContinuation({ name, uri -> callback(name, uri) }, fileName, fileUri, null).f(Unit)
  }
}
