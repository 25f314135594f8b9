/*
 * Holds one icon's href with optional sizes and rel values; sizes defaults to "0x0".
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class Favicon(
    val href: String,
    val sizes: String = "0x0",
    val rel: String = ""
) {
    override fun toString(): String {
        return "Favicon(href=$href, sizes=$sizes, rel=$rel)"
    }
}
