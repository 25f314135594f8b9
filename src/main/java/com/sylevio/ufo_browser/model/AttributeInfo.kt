/*
 * Holds a key with a changeable string value and lets Android pass it through a Parcel.
 */
package com.sylevio.ufo_browser.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AttributeInfo(
    val key: String,
    var value: String
) : Parcelable {
    /**
     * Reads key then value, matching writeToParcel's order; a null string comes back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AttributeInfo(key=$key, value=$value)"
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttributeInfo> {
            override fun createFromParcel(parcel: Parcel): AttributeInfo {
                return AttributeInfo(parcel)
            }

            override fun newArray(size: Int): Array<AttributeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
