/*
 * Pairs a WebPage with a pushTime Long; toString shows both.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep
import com.sylevio.ufo_browser.view.webpage.WebPage

@Keep
data class LivePage(
    val pushTime: Long,
    val page: WebPage
) {
    override fun toString(): String {
        return "LivePage(pushTime=$pushTime, page=$page)"
    }
}
