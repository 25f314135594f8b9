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
    val repository = app.data.AppDatabase2(activity.database)
    repository.addBlockHost(BlockHost.create(domain))
    activity.blockedHosts = repository.getBlockHosts().map { it.host }
    withContext(Dispatchers.Main) {
        // PageScrollCoroutine runs on the main thread, after the block list has been refreshed.
        PageScrollCoroutine(activity, webPage, null).invoke(this, null)
    }
}
