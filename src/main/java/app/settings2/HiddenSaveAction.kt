package app.settings2

import android.widget.Spinner
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database update runs on the caller's dispatcher. Only the saved callback is switched to the
 * main thread.
 */
suspend fun HiddenSettingActivity.executeSave(hidden: Hidden, updatedHidden: Hidden) {
    appDatabase().updateHidden(hidden, updatedHidden)
    // Only a selection that looks like a host (contains a dot) is applied.
    val hostText = (binding.spinner as Spinner).selectedItem.toString().takeIf { "." in it }
    applyHost(hostText)
    withContext(Dispatchers.Main) { onHiddenSaved() }
}
