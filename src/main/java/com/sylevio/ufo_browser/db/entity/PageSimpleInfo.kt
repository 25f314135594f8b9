/*
 * A lighter page record with a non-null url and title and no metadata, zoom or error fields,
 * compared by id, url and title.
 */
package com.sylevio.ufo_browser.db.entity

import androidx.annotation.Keep
import v1.FileItemListener
import java.util.Date

@Keep
data class PageSimpleInfo(
        val id: Long = 0,
        val url : String,
        val title: String,
        val parentId: Long = 0,
        val themeColor: String?,
        val faviconUrl: String? = null,
        val modified: Date = Date(System.currentTimeMillis())
) {

    /**
     * Equality uses only id, url and title, so records that differ in parentId, themeColor,
     * faviconUrl or modified are still equal. hashCode folds the same three fields with the
     * multiplier 31 to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PageSimpleInfo
        if (id != other.id) return false
        if (url != other.url) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    companion object {
        /**
         * Items match by id, and contents by url and title, the same fields that equals checks.
         */
        val DIFF_CALLBACK = object : FileItemListener<PageSimpleInfo>(){

            override fun areItemsTheSame(oldItem: PageSimpleInfo, newItem: PageSimpleInfo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PageSimpleInfo, newItem: PageSimpleInfo): Boolean {
                return oldItem.url == newItem.url &&
                       oldItem.title == newItem.title
            }

        }
    }

}
