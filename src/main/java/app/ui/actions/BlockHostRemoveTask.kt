/*
 * Removes the given host's block entry by calling db.deleteHost.
 */
package app.ui.actions

import com.sylevio.ufo_browser.ui.BlockSiteActivity

suspend fun BlockSiteActivity.removeBlockHost(host: String) {
    db.deleteHost(host)
}
