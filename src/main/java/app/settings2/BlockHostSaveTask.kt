/*
 * Stores a new block host, then reloads the list. The reload runs after addBlockHost returns, so
 * the new host is included.
 */
package app.settings2

import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity

object BlockHostSaveTask {
    suspend fun run(activity: BlockDomainSettingActivity, host: String) {
        val app = activity.repository
        val item = BlockHost.Companion.create(host)
        app.addBlockHost(item)
        activity.loadHosts(activity)
    }
}
