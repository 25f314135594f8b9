/*
 * Builds the blocked-domain list for the settings screen. It reads the stored block hosts, wraps
 * each in a PageHost and a PageDomainItem, sorts them by host, and hands the result to
 * BlockDomainListUpdater on the main thread.
 */
package app.settings2

import android.net.Uri
import com.sylevio.ufo_browser.model.PageDomainItem
import com.sylevio.ufo_browser.model.PageHost
import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BlockDomainLoadTask {
    suspend fun run(activity: BlockDomainSettingActivity, activity1: BlockDomainSettingActivity) {
        val app = activity.repository
        val hosts = app.getBlockHosts()
        val list = hosts.map {
            PageHost(it.host, Uri.parse(""), "", it.created.time)
        }
        val list2 = list.map {
            // An item starts checked unless its host is in uncheckedHosts, so hosts the user has
            // unchecked stay unchecked after a reload. Duplicate hosts stay separate items.
            PageDomainItem(it.host, listOf(it), it.host !in activity.uncheckedHosts)
        }
        // Hosts are sorted with String.compareTo, which is case-sensitive, so "Zeta" sorts before
        // "alpha".
        val currentBlockList = list2.sortedWith(
            Comparator { a, b ->
                a.host.compareTo(b.host)
            })

        withContext(Dispatchers.Main) {
            BlockDomainListUpdater(activity, currentBlockList, activity1, null).invoke(this, null)
        }
    }
}
