/*
 * Applies the old-to-new Hidden change through db, then refreshes the activity.
 */
package app.ui.actions

import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.ui.HiddenActivity

suspend fun HiddenActivity.updateHidden(oldHidden: Hidden, newHidden: Hidden) {
    db.updateHidden(oldHidden, newHidden)
    refresh()
}
