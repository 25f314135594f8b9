package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import functional.invoke.UnaryFunction

/** Display helpers for colours and sizes, and the single-choice dialog. */
object DisplayUtil {
    /** Relative luminance of an ARGB colour, 0 for black to 1 for white. */
    @JvmStatic
    fun luminance(color: Int): Double = ColorUtils.calculateLuminance(color)

    /** A single-choice dialog of options with checked marked (-1: none); a choice closes it and goes to onChoose as its index. */
    @JvmStatic
    fun showChoiceDialog(context: Context, title: CharSequence?, options: Array<String>, checked: Int, onChoose: UnaryFunction) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(options, checked) { dialog, which ->
                dialog.dismiss()
                onChoose.invoke(which)
            }
            .show()
    }
}
