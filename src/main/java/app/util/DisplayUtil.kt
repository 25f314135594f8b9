package app.util

import androidx.core.graphics.ColorUtils

/** Display helpers for colours and sizes. */
object DisplayUtil {
    /** Relative luminance of an ARGB colour, 0 for black to 1 for white. */
    @JvmStatic
    fun luminance(color: Int): Double = ColorUtils.calculateLuminance(color)
}
