/*
 * Applies a null host first, then runs applyHosts on the main dispatcher, since it is called from
 * a suspend context.
 */
package app.settings2

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HiddenSettingActivity.executeReset() {
    applyHost(null)
    withContext(Dispatchers.Main) { applyHosts() }
}
