/*
 * Holds one browsing-history entry: URL, title, domains and a visit time split into date and time
 * strings. Equality and hashing use only the URL, so two visits to the same address count as one
 * in sets and maps.
 */
package com.sylevio.ufo_browser.db.entity

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@androidx.annotation.Keep
data class Visited constructor(
    val url: String,
    val title: String,
    val publicDomain: String,
    val privateDomain: String,
    val yyyymmdd: String,
    val hhmmss: String,
) {
    fun getDate(): Date {
        val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // Joins an 8-digit date and a 6-digit time into one 14-character string, parses it in the
        // default locale, and throws ParseException on malformed text.
        return fmt.parse(yyyymmdd + hhmmss)
    }

    fun getUri(): Uri {
        return Uri.parse(url)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Visited

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    companion object
}
