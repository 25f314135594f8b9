package pages

import app.encoding2.PageScroller
import com.sylevio.ufo_browser.MainActivity

/** What the main screen does when its scroll-to-top "back" snackbar is gone. */
object MainActivityHelpers {
    /** The position before the scroll can no longer be gone back to. */
    @JvmStatic
    fun onSnackbarDismissed(activity: MainActivity) {
        PageScroller.lastDirection = -1
    }
}
