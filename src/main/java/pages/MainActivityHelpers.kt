package pages

import app.encoding2.PageScroller
import com.sylevio.ufo_browser.MainActivity

/** What the main screen does when its scroll-to-top "back" snackbar is gone. */
object MainActivityHelpers {
    /** The style sheet that hides selectors on a page of the activity's; extra is added after the rule. */
    @JvmStatic
    fun buildHiddenStyle(activity: MainActivity, selectors: List<String>, extra: String): String =
        selectors.joinToString(", ") + " { display: none !important; }" + extra

    /** The position before the scroll can no longer be gone back to. */
    @JvmStatic
    fun onSnackbarDismissed(activity: MainActivity) {
        PageScroller.lastDirection = -1
    }
}
