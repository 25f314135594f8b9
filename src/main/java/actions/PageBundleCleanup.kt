/*
 * Removes the stored data of one page, then runs callback on the main thread. The page's image
 * folder or file is deleted first, with errors printed and skipped; the hidden-record delete is
 * then launched in the view model scope; last, the page's .bundle file is deleted.
 */
package actions

import androidx.lifecycle.viewModelScope
import app.ui.dialog.deleteHiddenById
import app.util.getPageImageDir
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

suspend fun pageBundleCleanup(activity: MainActivity, pageId: Long, callback: () -> Unit) {
        var imageDir = getPageImageDir(activity)
        var imageFolder = imageDir.resolve(pageId.toString())
        if (imageFolder.exists()) {
            try {
                if (imageFolder.isDirectory()) {
                    imageFolder.deleteRecursively()
                } else if (imageFolder.isFile()) {
                    imageFolder.delete()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        var db = activity.pageInfoViewModel
        // Launched, not awaited, so callback may run before this delete finishes.
        db.viewModelScope.launch { db.deleteHiddenById(pageId) }
        var archiveFile = File(activity.bundleDir, "${pageId.toString()}.bundle")
        archiveFile.takeIf { it.exists() }?.delete()
        withContext(Dispatchers.Main) { callback() }
    }
