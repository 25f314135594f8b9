/*
 * Hides the keyboard and clears focus from the URL field, waits one animation duration, then sends
 * the URL through address-bar input processing.
 */
package app.address

import app.ui.helpers.hideKeyboardAndResetFocus
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.delay

internal suspend fun openUrlDelayed(
    activity: MainActivity,
    url: String,
) {
    activity.hideKeyboardAndResetFocus(activity.headLayoutBinding.urlEdit)
    val delayMillis = activity.animationDuration
    delay(delayMillis)
    AddressBarUtils.addressInputProcess(activity, url, null)
}
