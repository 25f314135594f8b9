/*
 * Describes one element matched at a selector depth by its tag, id, classes and optional
 * attributes, and offers a display form of the selector, a readable summary, and Parcel writing in
 * field order.
 */
package com.sylevio.ufo_browser.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.HiddenCreator as AnalyticsHolder

@Keep
data class SelectorDepthInfo (
        val selector: String,
        val depth: Int,
        val tag: String,
        val id: String,
        val classes: ArrayList<String>,
        val attributes: ArrayList<AttributeInfo>? = null
) : Parcelable {
    /**
     * When the selector holds the escape "#\3", swaps it for "#" and then drops every space, e.g.
     * "#\31 23" becomes "#123"; other selectors come back unchanged.
     */
    fun printSelector(): String {
        var fixStr = selector
        if (fixStr.contains("#\\3")) {
            fixStr = fixStr
                    .replace("#\\3", "#")
                    .replace(" ", "")
        }
        return fixStr
    }

    /**
     * Always starts with the tag; the id line appears only when id is non-blank and the classes
     * line only when classes is non-empty, joined by ", "; attributes never appear.
     */
    override fun toString(): String {
        val result = StringBuilder()
        result.append("tag : $tag")
        if (!id.isBlank()) {
            result.appendLine()
            result.append("id : $id")
        }
        if (classes.isNotEmpty()) {
            result.appendLine()
            result.append("classes : ${classes.joinToString()}")
        }
        return result.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selector)
        out.writeInt(depth)
        out.writeString(tag)
        out.writeString(id)
        out.writeStringList(classes)
        // A leading 0 or 1 marks whether attributes is null, so a null list and an empty one
        // differ in the stream: empty writes 1 then 0.
        if (attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attributes.size)
            attributes.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorDepthInfo> =
                AnalyticsHolder<SelectorDepthInfo>(18) as Parcelable.Creator<SelectorDepthInfo>
    }
}
