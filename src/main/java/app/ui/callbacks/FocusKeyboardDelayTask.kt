/*
 * Waits for the delay that the activity supplies, then focuses the given field and opens the soft
 * keyboard for it.
 */
package app.ui.callbacks

import android.widget.EditText
import com.sylevio.ufo_browser.MainActivity
import app.ui.helpers.showKeyboard
import kotlinx.coroutines.delay

suspend fun focusKeyboardDelayTask(
    activity: MainActivity,
    editText: EditText
) {
    val delayMillis = activity.focusDelay()
    delay(delayMillis)
    editText.requestFocus()
    activity.showKeyboard(editText)
}
