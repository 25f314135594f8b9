/*
 * Ties a selector and depth to its element's info, plus optional parent and child info.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class PageSelectorInfoParentCurrentChild (
        val selector: String,
        val depth: Int,
        val info: InfoInfo,
        val parentInfo: InfoInfo? = null,
        val childInfo: InfoInfo? = null
)
