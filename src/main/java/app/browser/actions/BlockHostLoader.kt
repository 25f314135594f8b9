package app.browser.actions

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.view.webpage.WebPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the host to the block list, reloads the activity's list of blocked
 * hosts, then continues with the page on the main thread.
 */
internal suspend fun BlockHostLoader(
    activity: MainActivity,
    domain: String,
    webPage: WebPage
) {
    // The insert must finish before the reload so the new host appears in blockedHosts.
    activity.blockDao.insert(BlockHost.create(domain))
    activity.blockedHosts = activity.blockDao.getAll().map { it.host }
    withContext(Dispatchers.Main) {
        // PageScrollCoroutine runs on the main thread, after the block list has been refreshed.
        PageScrollCoroutine(activity, webPage, null).invoke(this, null)
    }
}
