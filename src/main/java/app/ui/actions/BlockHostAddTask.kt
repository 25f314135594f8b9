/*
 * Inserts a BlockHost built from the given host through db.
 */
package app.ui.actions

import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.ui.BlockSiteActivity

suspend fun BlockSiteActivity.addBlockHost(host: String) {
    val entity = BlockHost.create(host)
    db.insert(entity)
}
