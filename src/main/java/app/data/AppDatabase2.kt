package app.data

import app.browser.BlockDao
import app.browser.HiddenDaoImpl
import app.browser.HiddenWriteTask
import app.browser.PageInfoQueryTask
import app.browser.PageStore
import androidx.room.RoomSQLiteQuery
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.db.entity.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's repository over AppDatabase: each call runs its DAO work on the IO dispatcher.
 */
class AppDatabase2(val database: AppDatabase) {
    fun blockHostDao(): BlockDao = database.blockDao()

    suspend fun getBlockHosts(): List<BlockHost> = withContext(Dispatchers.IO) { blockHostDao().blockedHosts() }

    suspend fun addBlockHost(blockHost: BlockHost) = withContext(Dispatchers.IO) { blockHostDao().insert(blockHost) }

    suspend fun getHiddenList(): List<Hidden> = withContext(Dispatchers.IO) { database.hiddenDao().getAll() }

    suspend fun getHiddenByHost(host: String?): List<Hidden> =
        withContext(Dispatchers.IO) { database.hiddenDao().getByHost(host ?: "") }

    /** One rule stored (HiddenWriteTask 0) or deleted (HiddenWriteTask 1) in its own transaction. */
    suspend fun addHidden(hidden: Hidden) = withContext(Dispatchers.IO) { HiddenWriteTask(database.hiddenDao(), hidden, 0).call() }

    suspend fun deleteHidden(hidden: Hidden) = withContext(Dispatchers.IO) { HiddenWriteTask(database.hiddenDao(), hidden, 1).call() }

    /** The edited rule replaces the old one. */
    suspend fun updateHidden(oldHidden: Hidden, newHidden: Hidden) =
        withContext(Dispatchers.IO) { database.hiddenDao().replace(oldHidden, newHidden) }

    suspend fun updateHiddenHost(hiddenList: List<Hidden>) = withContext(Dispatchers.IO) { database.hiddenDao().updateAll(hiddenList) }

    /** Removes the rules stored for host (the hidden table's delete-by-host statement). */
    suspend fun clearHiddenAndInsertHost(host: String) = withContext(Dispatchers.IO) { database.hiddenDao().deleteByHost(host) }

    suspend fun clearHidden() = withContext(Dispatchers.IO) { database.hiddenDao().deleteAll() }

    /** The saved pages' store (PageInfoViewModel's queries read it). */
    fun getPageStore(): PageStore = database.pageStore()

    /** PageInfoViewModel.saveHidden: stores a hiding rule picked on the page. */
    suspend fun clearHiddenEntry(hidden: Hidden) = addHidden(hidden)

    /** PageInfoViewModel.savePage: inserts or replaces the saved page's pageinfo row. */
    suspend fun savePageInfo(pageInfo: PageInfo) = withContext(Dispatchers.IO) { getPageStore().insert(pageInfo) }

    /**
     * Deletes the saved page with this id (its pageinfo row). PageInfoViewModel.deleteHiddenById calls it when a
     * page's bundle and images are cleaned up.
     */
    suspend fun deleteHidden(id: Long) = withContext(Dispatchers.IO) {
        val statement = getPageStore().deleteOneStatement
        val sql = statement.acquire()
        try {
            sql.bindLong(1, id)
            database.runInTransaction { sql.executeUpdateDelete() }
        } finally {
            statement.release(sql)
        }
    }

    /** Deletes every saved page (the pageinfo table's delete-all statement); PageInfoViewModel.clearAllHidden calls it when all pages are closed. */
    suspend fun clearPages() = withContext(Dispatchers.IO) {
        val statement = getPageStore().deleteAllStatement
        val sql = statement.acquire()
        try {
            database.runInTransaction { sql.executeUpdateDelete() }
        } finally {
            statement.release(sql)
        }
    }

    /** Every saved page (PageInfoQueryTask mode 1 reads the rows into PageInfo). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllPages(): List<PageInfo> = withContext(Dispatchers.IO) {
        PageInfoQueryTask(getPageStore(), RoomSQLiteQuery.acquire("SELECT * FROM pageinfo", 0), 1).call() as List<PageInfo>
    }
}
