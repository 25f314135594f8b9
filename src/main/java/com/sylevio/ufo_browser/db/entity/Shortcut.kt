/*
 * A saved shortcut to a url with an optional title and nick, a sort position and a creation time.
 * Its id may be null until assigned. Equality, hashing and the diff callback let an unsaved
 * shortcut match a saved one with the same url, title and nick.
 */
package com.sylevio.ufo_browser.db.entity

import android.net.Uri
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil.ItemCallback as FileItemListener
import java.util.Date

@Keep
data class Shortcut(
    var id: Long? = null,
    val url: String,
    val title: String = "",
    val nick: String = "",
    val sortIndex: Long = 0,
    val faviconUrl: String = "",
    val created: Date = Date(System.currentTimeMillis())
) {

    var bannerId: String? = null
    /**
     * When faviconUrl is blank, it builds /favicon.ico on the url's scheme, host and port. The
     * port is appended only when Uri reports one, since a missing port reads as -1.
     */
    val favicon: String get() = if (faviconUrl.isNotBlank()) faviconUrl
        else Uri.parse(url).run { "$scheme://$host${if (port != -1) ":$port" else ""}/favicon.ico" }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Shortcut
        // ids are only compared when both shortcuts have one
        if (id != null && other.id != null) {
            if (id != other.id) return false
        }
        if (url != other.url) return false
        if (title != other.title) return false
        if (nick != other.nick) return false
        return true
    }

    override fun hashCode(): Int {
        // The id is left out of the hashed string, as equals may ignore it.
        return "${url}${title}${nick}".hashCode()
    }

    companion object {
        /** An unsaved shortcut (no id) for a page: the first commit's companion body, app.browser.ShortcutFactory. */
        @JvmStatic
        fun fromPageInfo(info: PageInfo): Shortcut = app.browser.ShortcutFactory(null).toShortcut(info)

        /**
         * areItemsTheSame needs equal ids, where two null ids count as equal, plus equal url,
         * title and nick, so editing a title or nick makes the row a new item. areContentsTheSame
         * defers to equals, which ignores sortIndex, faviconUrl, created and bannerId.
         */
        val DIFF_CALLBACK = object : FileItemListener<Shortcut>() {

            override fun areItemsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean {
                return oldItem.id == newItem.id && oldItem.url == newItem.url && oldItem.title == newItem.title && oldItem.nick == newItem.nick
            }

            override fun areContentsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean {
                return oldItem == newItem
            }
        }
    }
}
