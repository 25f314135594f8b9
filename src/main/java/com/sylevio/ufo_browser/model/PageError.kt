/*
 * Carries three strings describing a page error: a title, its content and an errorValue.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class PageError(
    val title: String,
    val content: String,
    val errorValue: String
) {
    override fun toString(): String {
        return "PageError(title=$title, content=$content, errorValue=$errorValue)"
    }
}
