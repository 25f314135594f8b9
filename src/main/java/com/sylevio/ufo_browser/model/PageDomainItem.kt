/*
 * Groups PageHost entries under one host, with a mutable checked flag that starts false.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class PageDomainItem(
    val host: String,
    val pageHosts: List<PageHost>,
    var checked: Boolean = false
) {
    override fun toString(): String {
        return "PageDomainItem(host=$host, pageHosts=$pageHosts, checked=$checked)"
    }
}
