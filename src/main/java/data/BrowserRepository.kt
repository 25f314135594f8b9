package data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Visited
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The browsing history kept in the app database: the visited table. */
class BrowserRepository(private val database: AppDatabase) {
    val visitedDao = VisitedDao()

    inner class VisitedDao {
        /** Records a visit; the url is the key, so a page visited again keeps one row with the latest values. */
        suspend fun insertWebsite(visit: Visited) {
            withContext(Dispatchers.IO) {
                val values = ContentValues()
                values.put("url", visit.url)
                values.put("title", visit.title)
                values.put("public_domain", visit.publicDomain)
                values.put("private_domain", visit.privateDomain)
                values.put("yyyymmdd", visit.yyyymmdd)
                values.put("hhmmss", visit.hhmmss)
                database.openHelper.writableDatabase.insert("visited", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        }
    }
}
