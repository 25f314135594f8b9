/*
 * Stores one hiding rule under a string key, and can travel through a Parcel as well as through
 * Room.
 */
package com.sylevio.ufo_browser.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import callback.DiffCallback
import parcel.HiddenCreator
import java.util.Date

@Keep
@Entity
data class Hidden(@PrimaryKey @ColumnInfo(index = true) val pk: String
                  , val host: String
                  , val path: String
                  , val selector: String
                  , val created: Date = Date(System.currentTimeMillis())): Parcelable {
    /**
     * Not stored, and outside the constructor, so equals and copy ignore it.
     */
    @Ignore var checked = false
    private val isAsterisk: Boolean get() = this.host.startsWith("*.")
    /**
     * Computed once at construction from host: "*.example.com" gives "example.com".
     */
    val hiddenHost = if (isAsterisk) this.host.substring(2) else this.host

    /**
     * A wildcard rule tests containment, so "ads.example.com" matches "*.example.com"; any other
     * rule needs the exact host.
     */
    fun isMatchHidden(checkHost: String) =
            if (isAsterisk) checkHost.contains(hiddenHost) else checkHost == hiddenHost

    override fun describeContents() = 0

    /**
     * Writes fields in a fixed order that any reader must follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.pk)
        out.writeString(this.host)
        out.writeString(this.path)
        out.writeString(this.selector)
        out.writeSerializable(this.created)
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback(2)
        @JvmField val CREATOR: Parcelable.Creator<Hidden> = HiddenCreator(12)

        /** A new rule with a fresh random key, so equal rules may be stored twice. */
        fun create(host: String, path: String, selector: String) =
            Hidden(java.util.UUID.randomUUID().toString(), host, path, selector)
    }
}
