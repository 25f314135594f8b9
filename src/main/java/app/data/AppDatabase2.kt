package app.data

import app.browser.BlockDao
import app.browser.HiddenDaoImpl
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.db.entity.Hidden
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

    suspend fun addHidden(hidden: Hidden) = withContext(Dispatchers.IO) { database.hiddenDao().insertAll(hidden) }

    suspend fun deleteHidden(hidden: Hidden) = withContext(Dispatchers.IO) { database.hiddenDao().delete(hidden) }

    /** The edited rule replaces the old one. */
    suspend fun updateHidden(oldHidden: Hidden, newHidden: Hidden) =
        withContext(Dispatchers.IO) { database.hiddenDao().replace(oldHidden, newHidden) }

    suspend fun updateHiddenHost(hiddenList: List<Hidden>) = withContext(Dispatchers.IO) { database.hiddenDao().updateAll(hiddenList) }

    /** Removes the rules stored for host (the hidden table's delete-by-host statement). */
    suspend fun clearHiddenAndInsertHost(host: String) = withContext(Dispatchers.IO) { database.hiddenDao().deleteByHost(host) }

    suspend fun clearHidden() = withContext(Dispatchers.IO) { database.hiddenDao().deleteAll() }
}
