/*
 * Holds a CSS selector with the depth to apply it at and a max-depth flag, written to a Parcel in
 * field order.
 */
package com.sylevio.ufo_browser.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.HiddenCreator as AnalyticsHolder

@Keep
data class SelectElement (
        val cssSelector: String,
        val applyDepth: Int,
        val maxDepth: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cssSelector)
        out.writeInt(applyDepth)
        // The flag goes out as an int, 1 for true and 0 for false.
        out.writeInt(if (maxDepth) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectElement> =
                AnalyticsHolder<SelectElement>(17) as Parcelable.Creator<SelectElement>
    }
}
