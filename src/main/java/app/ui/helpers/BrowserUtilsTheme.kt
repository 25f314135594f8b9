@file:JvmName("BrowserUtilsKt")
@file:JvmMultifileClass

package app.ui.helpers

// The theme's background colour: this part of the BrowserUtilsKt facade (moved out of
// BrowserUtilsKt.kt), the rest of which is BrowserUtilsKt.kt and BrowserUtilsIntrinsics.kt.

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue

/**
 * Get the background color specified by the theme.
 *
 * @return The background color.
 */
internal fun Activity.getThemeBackgroundColor(): Int {
    val tv = TypedValue()

    val resolveAttribute = this.theme.resolveAttribute(android.R.attr.colorBackground, tv, true)

    if (!resolveAttribute) {
        // A theme without colorBackground is treated as a fatal error.
        throw RuntimeException("ClassName: couldn't find background color in theme")
    }

    return when (tv.type) {
        TypedValue.TYPE_INT_COLOR_ARGB8 -> tv.data
        // Color.rgb sets alpha to 255.
        TypedValue.TYPE_INT_COLOR_RGB8 -> Color.rgb(
            (tv.data and 0xff0000) shr 16,
            (tv.data and 0xff00) shr 8,
            (tv.data and 0xff))
        // Each 4-bit channel is moved to the high nibble only. For example, 0xFA3 gives r 0xF0, g
        // 0xA0, b 0x30.
        TypedValue.TYPE_INT_COLOR_RGB4 -> Color.rgb(
            (tv.data and 0xf00) shr 4,
            (tv.data and 0x0f0),
            (tv.data and 0x00f) shl 4)
        TypedValue.TYPE_INT_COLOR_ARGB4 -> Color.argb(
            (tv.data and 0xf000) shr 8,
            (tv.data and 0x0f00) shr 4,
            (tv.data and 0x00f0),
            (tv.data and 0x000f) shl 4)
        else -> throw RuntimeException("ClassName: couldn't parse theme background color attribute $tv")
    }
}
