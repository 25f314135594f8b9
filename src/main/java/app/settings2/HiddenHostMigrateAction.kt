/*
 * Copies every hidden entry stored under the given host with its host replaced by newHost, writes
 * those copies back, then applies newHost.
 */
package app.settings2

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity

suspend fun HiddenSettingActivity.executeHostMigrate(host: String?, newHost: String) {
    val db = appDatabase()
    val hostHiddenList = db.getHiddenByHost(host)
    appDatabase().updateHiddenHost(hostHiddenList.map { it.copy(host = newHost) })
    applyHost(newHost)
}
