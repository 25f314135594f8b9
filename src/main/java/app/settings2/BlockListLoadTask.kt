/*
 * Deletes from the block-host table every host the user left unchecked, working from a copied list
 * of uncheckedHosts.
 */
package app.settings2

import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity

object BlockListLoadTask {
    suspend fun run(activity: BlockDomainSettingActivity) {
        val app = activity.repository
        val currentBlockList = activity.uncheckedHosts.toList()
        val dao = app.blockHostDao()

        dao.deleteHosts(currentBlockList)
    }
}
