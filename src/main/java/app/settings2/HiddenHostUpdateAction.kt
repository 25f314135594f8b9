/*
 * A host containing a dot goes to clearHiddenAndInsertHost and any other host to clearHidden;
 * afterwards a null host is applied.
 */
package app.settings2

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity

suspend fun HiddenSettingActivity.executeHostUpdate(host: String) {
    if (host.contains(".")) appDatabase().clearHiddenAndInsertHost(host) else appDatabase().clearHidden()
    applyHost(null)
}
