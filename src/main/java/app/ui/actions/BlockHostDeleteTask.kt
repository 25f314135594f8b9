/*
 * Deletes the block entry for the given host through db.
 */
package app.ui.actions

import com.sylevio.ufo_browser.ui.BlockSiteActivity

suspend fun BlockSiteActivity.deleteBlockHost(host: String){

    db.deleteHost(host)

}
