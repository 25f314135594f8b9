/*
 * Each bookmark or folder is one Room row whose id Room generates while it is null.
 */
package com.sylevio.ufo_browser.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import callback.DiffCallback
import java.util.Date

/**
 * Every field but id has a default, so callers set only what they need, and created takes the
 * construction time.
 */
@Keep
@Entity
data class Bookmark(@PrimaryKey(autoGenerate = true) val id: Long? = null
                    , val parentId: Long? = null
                    , val url: String = ""
                    , val nick: String = ""
                    , val title: String = ""
                    , val contents: String = ""
                    , val sortIndex: Long = 0
                    , val imageUrl: String = ""
                    , val folder: Boolean = false
                    , val created: Date = Date(System.currentTimeMillis())) {
    companion object {
        val DIFF_CALLBACK = DiffCallback(1)
    }
}
