/*
 * Room keeps one row per visited page, with the day and time held as text.
 */
package com.sylevio.ufo_browser.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class History(@PrimaryKey(autoGenerate = true) val id: Long? = null,
                   val url: String,
                   val title: String,
                   val yyyymmdd: String,
                   val hhmmss: String) {

    /**
     * Equality compares only url, title and yyyymmdd, ignoring id and hhmmss, so two visits to one
     * page on one day compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as History

        if (url != other.url) return false
        if (title != other.title) return false
        if (yyyymmdd != other.yyyymmdd) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal rows always hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + yyyymmdd.hashCode()
        return result
    }

    companion object
}
