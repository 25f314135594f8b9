package app.address

import app.ui.helpers.hideKeyboardAndResetFocus
import com.sylevio.ufo_browser.MainActivity

internal suspend fun openUrlDelayed(
    activity: MainActivity,
    url: String,
) {
    hideKeyboardAndResetFocus(activity, activity.binding.urlInput)
    val delayMillis = activity.delayMillis()
    // Keyboard is hidden first; the URL opens only after this wait ends.
    awaitDelay(delayMillis)
    AddressBarUtils.openUrl(activity, url, null)
}
