/*
 * Does the same file write and database insert as savePageCoroutine, but finishes with
 * PageInfoUpdateJob on the main thread. Callers run it on Dispatchers.IO, which keeps the disk
 * write off the main thread.
 */
package app.browser.actions

import android.os.Bundle
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import app.filechooser.BundleSerializer
import app.util.SettingsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun savePageStateCoroutine(
    mainActivity: MainActivity,
    pageId: Long,
    bundle: Bundle,
    pageInfo: PageInfo,
    onSaved: ((PageInfo?) -> Unit)?
): Any? {
    File(mainActivity.bundleDir, "$pageId.bundle").writeBytes(BundleSerializer.serialize(bundle))
    mainActivity.pageDao.insert(pageInfo)
    return withContext(Dispatchers.Main) { PageInfoUpdateJob(onSaved, pageInfo, null).f(Unit) }
}
