/*
 * Lists every domainSites key with its pages and a blocked flag, sorts them by host, then shows
 * them through BlockSiteListLoader on the main thread.
 */
package app.ui.actions

import com.sylevio.ufo_browser.model.PageDomainItem
import com.sylevio.ufo_browser.ui.BlockSiteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BlockSiteActivity.loadBlockSites(){

    val blockedHosts = db.blockedHosts().map{ it.host }
    val domainsSites = domainSites.keys.map { domain ->
        val pageHost = domainSites.getOrElse(domain,{ listOf() })
        // The flag is true only when a stored host equals the domain exactly.
        PageDomainItem(domain,pageHost, blockedHosts.contains(domain))
    }.sortedBy{ it.host }


    domainsSites.let {
        withContext(Dispatchers.Main) {

            BlockSiteListLoader(this@loadBlockSites, it, null).invoke(this, null)

        }
    }

}
