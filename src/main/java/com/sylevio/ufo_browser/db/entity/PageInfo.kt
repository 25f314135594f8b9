/*
 * Holds one stored browser page as an immutable record that can be written to a Parcel, applied to
 * a live WebPage, and rebuilt from one. The JSON in metaInfo is parsed lazily into a cached
 * PageMetaInfo. Title, description, image and favicon lookups read that cache before falling back
 * to the plain columns. Identity rests on id alone, in both equals/hashCode and the diff callback.
 * The parcel layout is positional, so writeToParcel and CREATOR must list fields in the same
 * order.
 */
package com.sylevio.ufo_browser.db.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sylevio.ufo_browser.model.PageError
import com.sylevio.ufo_browser.model.PageMetaInfo
import com.sylevio.ufo_browser.view.webpage.WebPage
import v1.FileItemListener
import com.google.gson.Gson as GsonParser
import java.util.Date

@Keep
data class PageInfo(
        val id: Long = 0,
        val url: String?,
        val title: String?,
        val parentId: Long = 0,
        val themeColor: String?,
        val textZoom: Int = 100,
        val createByJs: Boolean = false,
        val faviconUrl: String? = null,
        val metaInfo: String? = null,
        val isPageError: Boolean = false,
        val pageErrorInfo: String? = null,
        val faviconSource: String? = null,
        val modified: Date = Date(System.currentTimeMillis())
) : Parcelable {

    /**
     * Declared in the body, so it is not carried over by copy() and not written to the parcel. A
     * PageInfo rebuilt from a parcel has null here and false in useBannerInstallButton.
     */
    var bannerId: String? = null
    var useBannerInstallButton: Boolean = false

    /**
     * Cache for the parsed metaInfo. It is per instance, so a copy() starts empty and parses again
     * on first use.
     */
    private var pageMetaInfo: PageMetaInfo? = null
    /**
     * Parses metaInfo with Gson only on the first access and returns the cached object afterwards.
     * A null metaInfo returns null without touching the cache.
     */
    private val meta: PageMetaInfo? get() {
        if (metaInfo == null) return null
        if (pageMetaInfo == null)
            pageMetaInfo = GsonParser().fromJson(metaInfo, PageMetaInfo::class.java)
        return pageMetaInfo
    }

    fun bestFavicon(): String? {
        return meta?.favicons?.run {
            var icon = find { it.rel == "android-touch-icon" }
            if (icon == null) {
                icon = find { it.rel == "apple-touch-icon" }
                if (icon == null) {
                    icon = find { it.rel == "icon" }
                }
            }
            icon?.href
        } ?: faviconUrl?.run { if (isNotBlank()) this else null }
        ?: url?.run {
            if (isBlank()) null
            else {
                Uri.parse(url).run {
                    "$scheme://$host${if (port != -1) ":$port" else ""}/favicon.ico"
                }
            }
        }
    }

    val pageTitle: String
        get() {
            // A blank metadata title counts as missing, so the stored title wins. With both absent
            // the result is the empty string, never null.
            return meta?.title?.run { if (isNotBlank()) this else null } ?: title ?: ""
        }
    val pageDescription: String?
        get() {
            return meta?.description
        }
    val imageUrl: String?
        get() {
            return meta?.image
        }
    val imageSvgData: String?
        get() {
            return meta?.image_svg
        }
    val specialFavicon: String?
        get() {
            return meta?.special_favicon
        }

    /**
     * Copies stored state onto an existing page but leaves its url and title alone. pageError is
     * always assigned, so a non-error entry clears any earlier error, while pageErrorReceiveId is
     * set only for error entries.
     */
    fun toPage(page: WebPage) {
        page.apply {
            parentId = this@PageInfo.parentId
            _themeColor = this@PageInfo.themeColor
            pageRequestId = modified.time

            settings.textZoom = textZoom
            metaInfo = this@PageInfo.metaInfo
            if (this@PageInfo.isPageError) {
                pageErrorReceiveId = this@PageInfo.id
            }
            pageError = this@PageInfo.pageErrorInfo?.let { GsonParser().fromJson(it, PageError::class.java) }
        }
    }

    // Two entries are the same page when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PageInfo
        return id == other.id
    }

    /**
     * Hashes only id to agree with equals, so all entries still holding the default id 0 are equal
     * and share one hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        /** The stored form of page: the reverse of [toPage] (an error page keeps its error as JSON). */
        @JvmStatic
        fun fromPage(page: WebPage): PageInfo = PageInfo(
            id = page.pageId,
            url = page.url,
            title = page.title,
            parentId = page.parentId,
            themeColor = page._themeColor,
            textZoom = page.settings.textZoom,
            faviconUrl = page.faviconUrl,
            metaInfo = page.metaInfo,
            isPageError = page.pageError != null,
            pageErrorInfo = page.pageError?.let { GsonParser().toJson(it) },
        )

        /**
         * Contents count as unchanged when url and title match, so a change to only theme color,
         * zoom, favicon or metadata is not reported.
         */
        val DIFF_CALLBACK = object : FileItemListener<PageInfo>() {

            override fun areItemsTheSame(oldItem: PageInfo, newItem: PageInfo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PageInfo, newItem: PageInfo): Boolean {
                return oldItem.url == newItem.url &&
                        oldItem.title == newItem.title
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PageInfo> = object : Parcelable.Creator<PageInfo> {
            override fun createFromParcel(source: Parcel): PageInfo {
                // Reads fields in exactly the order writeToParcel writes them. Booleans travel as
                // ints where 1 means true, and modified comes back through Java serialization as a
                // Date.
                return PageInfo(
                        id = source.readLong(),
                        url = source.readString(),
                        title = source.readString(),
                        parentId = source.readLong(),
                        themeColor = source.readString(),
                        textZoom = source.readInt(),
                        createByJs = source.readInt() == 1,
                        faviconUrl = source.readString(),
                        metaInfo = source.readString(),
                        isPageError = source.readInt() == 1,
                        pageErrorInfo = source.readString(),
                        faviconSource = source.readString(),
                        modified = source.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<PageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(url)
        writeString(title)
        writeLong(parentId)
        writeString(themeColor)
        writeInt(textZoom)
        writeInt(if (createByJs) 1 else 0)
        writeString(faviconUrl)
        writeString(metaInfo)
        writeInt(if (isPageError) 1 else 0)
        writeString(pageErrorInfo)
        writeString(faviconSource)
        writeSerializable(modified)
    }
}
