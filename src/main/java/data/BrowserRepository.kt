package data

import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Visited
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The browsing history kept in the app database: the visited table. */
class BrowserRepository(private val database: AppDatabase) {
    val visitedDao = VisitedDao()

    inner class VisitedDao {
        /** Records a visit; the url is the key, so a page visited again keeps one row with the latest values
         *  (the visited DAO's INSERT OR REPLACE adapter). */
        suspend fun insertWebsite(visit: Visited) {
            withContext(Dispatchers.IO) { database.appDatabaseHolder().insertAdapter.insert(visit) }
        }
    }
}
