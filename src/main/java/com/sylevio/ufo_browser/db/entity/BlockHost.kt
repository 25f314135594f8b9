package com.sylevio.ufo_browser.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import callback.DiffCallback
import java.util.Date
import java.util.UUID

@Keep
@Entity
data class BlockHost(@PrimaryKey val pk: String
                     , val host: String
                     , val contain: String? = null
                     , val created: Date = Date(System.currentTimeMillis())) {
    @Ignore var checked = false

    companion object {
        val DIFF_CALLBACK = DiffCallback(0)

        /** A new row for host; the key is a fresh random UUID, so the same host can be stored twice. */
        @JvmStatic
        @JvmOverloads
        fun create(host: String, contain: String? = null) = BlockHost(UUID.randomUUID().toString(), host, contain)
    }
}
