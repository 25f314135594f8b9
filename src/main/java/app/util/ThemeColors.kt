package app.util

import android.content.Context
import android.content.res.Configuration
import androidx.core.graphics.ColorUtils

/** Colour questions the settings screens ask to keep a colour readable on the current theme. */
object ThemeColors {
    /** Whether the screen currently shows the night (dark) theme. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Relative luminance of color, 0 (black) to 1 (white). */
    @JvmStatic
    fun luminance(color: Int): Double = ColorUtils.calculateLuminance(color)
}
