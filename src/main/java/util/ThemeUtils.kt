package util

import android.content.Context
import android.util.TypedValue

/** Colours of the current theme. */
object ThemeUtils {
    /** The theme's primary colour (colorPrimary) for context, as the list adapters tint with it. */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }
}
