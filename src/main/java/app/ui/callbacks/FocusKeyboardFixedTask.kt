/*
 * Waits a fixed 200 ms, then focuses the given field and opens the soft keyboard for it.
 */
package app.ui.callbacks

import android.widget.EditText
import com.sylevio.ufo_browser.MainActivity
import app.ui.helpers.showKeyboard
import kotlinx.coroutines.delay

suspend fun focusKeyboardFixedTask(
    editText: EditText,
    activity: MainActivity
) {
    val delayMillis = 200L
    delay(delayMillis)
    editText.requestFocus()
    activity.showKeyboard(editText)
}
