package actions

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.BlockHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reloads the block hosts, then invokes the callback on the main dispatcher.
class BlockHostLoader(private val activity: MainActivity, private val callback: () -> Unit) {
    /**
     * The host caches are emptied first.
     */
    suspend fun load() {
        activity.blockedHostCache.clear()
        activity.allowedHostCache.clear()

        val pages: List<BlockHost>? = activity.blockDao.blockedHosts()
        if (pages != null) {
            // blockedHosts is replaced only when the fetch returns a list. A null result keeps the
            // previous hosts.
            activity.blockedHosts = pages.map { p -> p.host }
        }
        // The callback runs on the main dispatcher so it can touch views.
        withContext(Dispatchers.Main) {
            callback.invoke()
        }
    }
}
