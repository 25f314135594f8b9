/*
 * Writes the serialized Bundle to "<pageId>.bundle" in the activity's bundle directory,
 * overwriting any earlier file. It then inserts the PageInfo and runs PageInfoRemoveJob with the
 * callback on the main thread.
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

suspend fun savePageCoroutine(
    mainActivity: MainActivity,
    pageId: Long,
    bundle: Bundle,
    pageInfo: PageInfo,
    onSaved: ((PageInfo?) -> Unit)?
): Any? {
    File(mainActivity.bundleDir, "$pageId.bundle").writeBytes(BundleSerializer.serialize(bundle))
    mainActivity.pageDao.insert(pageInfo)
    return withContext(Dispatchers.Main) { PageInfoRemoveJob(onSaved, pageInfo, null).f(Unit) }
}
