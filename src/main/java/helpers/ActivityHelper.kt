package helpers

import androidx.appcompat.app.AlertDialog
import com.sylevio.ufo_browser.MainActivity

/** Dialog helpers of the main screen. */
object ActivityHelper {
    /**
     * Asks before going back (ActionHandler id 7 hands its id 6 here): OK answers false, which goes
     * back; cancel answers true, which keeps the page and drops the touch block.
     */
    @JvmStatic
    fun showBackConfirm(activity: MainActivity, onResult: (Any?) -> Any?) {
        AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResult(false) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onResult(true) }
            .show()
    }
}
