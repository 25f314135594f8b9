/*
 * Removes a page's bundle row from the database, then deletes the matching file if it exists; for
 * example, id 42 names 42.bundle in bundleDir.
 */
package app.ui.actions

import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.ui.PageActivity
import java.io.File

class PageBundleDeleter(private val activity: PageActivity, private val info: PageInfo) {
    suspend fun delete() {
        activity.database.deleteBundle(info.id)
        val file = File(activity.bundleDir.value, "${info.id}.bundle")
        if (file.exists()) file.delete()
    }
}
