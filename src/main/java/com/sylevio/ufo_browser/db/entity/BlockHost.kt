package com.sylevio.ufo_browser.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import callback.DiffCallback
import java.util.Date

@Keep
@Entity
data class BlockHost(@PrimaryKey val pk: String
                     , val host: String
                     , val contain: String? = null
                     , val created: Date = Date(System.currentTimeMillis())) {
    @Ignore var checked = false

    companion object {
        val DIFF_CALLBACK = DiffCallback(0)

        /** One row per host: the host is the key, so adding a host again replaces its row. */
        fun create(host: String, contain: String? = null) = BlockHost(host, host, contain)
    }
}
