/*
 * Holds a tag, an id and class names, printable as labelled text lines.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class InfoInfo(
    val tag: String,
    val id: String,
    val classes: Array<String>
) {
    /**
     * Blank id and empty classes are skipped: tag "div" with classes a, b prints "tag : div" then
     * "classes : a, b".
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("tag : $tag")
        if (!id.isBlank()) {
            stringBuilder.appendLine().append("id : $id")
        }
        if (classes.isNotEmpty()) {
            stringBuilder.appendLine().append("classes : ${classes.joinToString()}")
        }
        return stringBuilder.toString()
    }
}
