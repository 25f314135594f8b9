/*
 * Holds one hidden-element rule: an index, host, path and selector.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class ShareHidden(val index:Int, val host: String, val path: String, val selector: String)
