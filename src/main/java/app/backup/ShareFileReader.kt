/*
 * Reads a backup file chosen by the user, checks its JSON "action" field and, for "allInfo",
 * parses it into ShareData.ShareAllInfo and hands it to the activity on the main thread.
 */
package app.backup

import android.net.Uri
import app.util.toJsonObject
import com.google.gson.Gson
import com.sylevio.ufo_browser.model.ShareData
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Reads the chosen file and restores it on the main thread when its action is "allInfo"
suspend fun readShareFile(activity: RestoreActivity, uri: Uri) {
    val parcelFileDescriptor = activity.contentResolver.openFileDescriptor(uri, "r")
    // A null descriptor ends the call without reading or restoring anything.
    if (parcelFileDescriptor != null) {
        val fileReader = parcelFileDescriptor.fileDescriptor.let { FileInputStream(it).reader() }
        // The whole file is read into memory, and both the descriptor and the reader are closed
        // afterwards.
        val jsonContent = parcelFileDescriptor.use { fileReader.buffered().use { it.readText() } }
        jsonContent.toJsonObject()
        val jsonObject = JSONObject(jsonContent)
        // A missing "action" key makes JSONObject throw, so the restore stops before any parsing
        // into ShareData.
        val action = jsonObject["action"] as String
        if (action == "allInfo") {
            val shareJson = Gson().fromJson(jsonContent, ShareData.ShareAllInfo::class.java)
            val onRestored = activity::onRestoreFinished
            // The activity's own onRestoreFinished is passed as the completion callback.
            withContext(Dispatchers.Main) {
                activity.restoreAllInfo(shareJson, onRestored)
            }
        }
    }
}
