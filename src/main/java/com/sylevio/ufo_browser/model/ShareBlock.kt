/*
 * Pairs a host with an optional contain string, which may be null.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class ShareBlock(val host: String, val contain: String?)
