package app.ui.actions

import com.sylevio.ufo_browser.ui.HiddenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HiddenLoadTask(private val activity: HiddenActivity) {
    suspend fun run() {
        // The list is shown only after loadHiddenItems returns.
        activity.loadHiddenItems()
        // Continue on the main thread once the items are loaded
        withContext(Dispatchers.Main) {
            HiddenListSetup(activity, null).invoke(this, null)
        }
    }
}
