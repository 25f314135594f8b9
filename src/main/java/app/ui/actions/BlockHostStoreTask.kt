/*
 * Creates a BlockHost from the host string and inserts it through db.
 */
package app.ui.actions

import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.ui.BlockSiteActivity

suspend fun BlockSiteActivity.storeBlockHost(host: String){

    val blockHost = BlockHost.create(host)
    db.insert(blockHost)

}
