/*
 * Holds an overflowY string together with a scrollTop offset as a Float; toString shows both.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class OverFlowYInfo(
    val overflowY: String,
    val scrollTop: Float
) {
    override fun toString(): String {
        return "OverFlowYInfo(overflowY=$overflowY, scrollTop=$scrollTop)"
    }
}
