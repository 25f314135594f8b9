/*
 * Rebuilds the list from the stored blocked hosts alone, one item per host and sorted by host,
 * then shows it through BlockSiteListLoader on the main thread.
 */
package app.ui.actions

import android.net.Uri
import com.sylevio.ufo_browser.model.PageDomainItem
import com.sylevio.ufo_browser.model.PageHost
import com.sylevio.ufo_browser.ui.BlockSiteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BlockSiteActivity.refreshBlockSites(){

    val pageHostList = db.blockedHosts().map{
        PageHost(it.host, Uri.parse(""), "", it.created.time)
    }

    // Each item wraps its single PageHost, and the flag is true only when blockedHostNames lacks
    // that host.
    val blockedHosts = pageHostList.map{ PageDomainItem(it.host, listOf(it),
        !blockedHostNames.contains(it.host))}.sortedBy{ it.host }

    blockedHosts.let{
        withContext(Dispatchers.Main) {

            BlockSiteListLoader(this@refreshBlockSites, blockedHosts, null).invoke(this, null)

        }
    }

}
