/*
 * Carries a count and a list of selector-depth entries across a Parcel, writing two ints and then
 * each entry in list order.
 */
package com.sylevio.ufo_browser.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.HiddenCreator as AnalyticsHolder

@Keep
data class PageSelectorAllInfo (
        val size: Int,
        val list: List<SelectorDepthInfo>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)
        // Both the size field and the list's own length are written, so the two ints come before
        // the entries in the stream.
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PageSelectorAllInfo> =
                AnalyticsHolder<PageSelectorAllInfo>(16) as Parcelable.Creator<PageSelectorAllInfo>
    }
}
