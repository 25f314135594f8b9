/*
 * Pairs a time value with a date under an optional, nullable key.
 */
package com.sylevio.ufo_browser.db.entity

import androidx.annotation.Keep
import androidx.room.PrimaryKey
import java.util.Date

@Keep
data class AppUsage(
        @PrimaryKey val id: Long? = null,
        val time: Long,
        val date: Date
)
