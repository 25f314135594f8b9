/*
 * Pairs a Typeface with three strings, packageName, source and fontFileName; toString prints all
 * four fields.
 */
package com.sylevio.ufo_browser.model

import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
data class FontInfo(
    val packageName: String,
    val source: String,
    val fontFileName: String,
    val typeFace: Typeface
) {
    override fun toString(): String {
        return "FontInfo(packageName=$packageName, source=$source, fontFileName=$fontFileName, typeFace=$typeFace)"
    }
}
