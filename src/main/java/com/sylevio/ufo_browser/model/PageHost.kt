/*
 * Records a host, its Uri, a MIME type and a millisecond time, and can pass through a Parcel and
 * format its time as text.
 */
package com.sylevio.ufo_browser.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date

@Keep
data class PageHost(
    val host: String,
    val uri: Uri,
    val mimeType: String,
    val time: Long
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order (host, uri, mimeType, time); changing one side alone
     * corrupts what follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readParcelable<Uri>(Uri::class.java.classLoader)!!,
        parcel.readString().orEmpty(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mimeType)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PageHost(host=$host, uri=$uri, mimeType=$mimeType, time=$time)"
    }

    fun getPrintTime(): String {
        val date = Date(time)
        // Uses the default locale and time zone, so time 0 prints as 1970-01-01 00:00:00.000 only
        // under UTC.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        return format.format(date)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageHost> {
            override fun createFromParcel(parcel: Parcel): PageHost {
                return PageHost(parcel)
            }

            override fun newArray(size: Int): Array<PageHost?> {
                return arrayOfNulls(size)
            }
        }
    }
}
