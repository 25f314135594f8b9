/*
 * Handles touches in one of two modes chosen by apiLevel: 0 reports touch-down to a
 * ShortcutAdapter's itemActionListener, and any other value manages EditText focus and the soft
 * keyboard, keeping the focus state seen at touch-down in a shared BooleanRef.
 */
package app.adapters

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.jvm.internal.Ref

class FocusTouchListener(
    private val adapter: Any, 
    private val editText: Any,
    private val apiLevel: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (apiLevel) {
            0 -> {
                val adapter = adapter as ShortcutAdapter
                val holder = editText as LayoutHolder
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    adapter.itemActionListener?.invoke(holder)
                }
                // Never consumes the event, so the view's own touch handling still runs.
                false                
            }
            else -> {
                val wasFocused = adapter as Ref.BooleanRef
                val editText = editText as EditText
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Recorded here so the later events of the same gesture are judged by the
                    // focus state at touch-down.
                    wasFocused.element = editText.isFocused
                    if (editText.isFocused) {
                        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(editText, 0)
                        false
                    } else {
                        // A first tap on an unfocused field only requests focus and consumes the
                        // event.
                        editText.requestFocus()
                        true
                    }
                } else {
                    // Let the event through only if the field was already focused on touch down
                    !wasFocused.element
                }
            }
        }
    }
}
