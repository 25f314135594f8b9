/*
 * Deletes one hidden entry from the database, sets the activity result to OK, then reapplies the
 * currently selected host.
 */
package app.settings2

import android.app.Activity
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity

suspend fun HiddenSettingActivity.executeDelete(hidden: Hidden) {
    appDatabase().deleteHidden(hidden)
    setResult(Activity.RESULT_OK)
    applyHost(selectedHost)
}
