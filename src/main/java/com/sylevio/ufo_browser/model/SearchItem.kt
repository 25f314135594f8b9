/*
 * Groups search results under a type code, one of the four constants, with untyped entries in
 * list.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class SearchItem(
        val type: Int,
        val list: List<Any>
) {
    companion object {
        const val TYPE_SHORTCUT = 0
        const val TYPE_PAGE = 1
        const val TYPE_BOOKMARK = 2
        const val TYPE_VISIT = 3
    }
}
