/*
 * Deletes one hidden entry from the database, then sets the activity result to OK and reloads the
 * activity's list.
 */
package app.ui.actions

import android.app.Activity
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.ui.HiddenActivity

class HiddenDeleteTask(private val activity: HiddenActivity, private val hidden: Hidden) {
    suspend fun run() {
        activity.db.deleteHidden(hidden)
        activity.setResult(Activity.RESULT_OK)
        activity.refresh()
    }
}
