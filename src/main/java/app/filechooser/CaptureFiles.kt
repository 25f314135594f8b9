package app.filechooser

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A new cache file for the camera to write a photo (or, with video, a clip) into, handed out as a
 * content URI of the app's FileProvider so the camera app may write it.
 */
fun Context.createCaptureUri(video: Boolean): Uri {
    val file = File(cacheDir, "capture_" + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
    return FileProvider.getUriForFile(this, "com.sylevio.ufo_browser.fileProvider", file)
}

/** Lets the media store index a captured photo or video given as a file:// URI. */
fun handleFileUri(uri: Uri) {
    MediaScannerConnection.scanFile(AppClient.context, arrayOf(uri.path), null, null)
}
