package actions

import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the blocked hosts into the activity, then continues on the main thread.
 */
suspend fun loadBlockedHostsTask(activity: MainActivity) {
    // Replaces the whole list, one host per stored page, with duplicates kept.
    activity.blockedHosts = activity.blockDao.blockedHosts().map { it.host }
    withContext(Dispatchers.Main) { activity.currentPage?.reload() }
}
