package app.util

import android.content.Context

/** Device form-factor checks. */
object DeviceUtils {
    /** Tablet layout: the smallest screen width is at least 600dp. */
    @JvmStatic
    fun isTabletMode(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
