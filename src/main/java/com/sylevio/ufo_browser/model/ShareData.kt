/*
 * Defines the payloads for sharing hidden rules, block rules, shortcuts, bookmarks, settings, or
 * all of them at once. Each variant is a data class with a version defaulting to 27 and an action
 * string defaulting to one of the companion constants, so a payload carries its kind in a field as
 * well as in its type.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep
import com.sylevio.ufo_browser.db.entity.Bookmark
import com.sylevio.ufo_browser.db.entity.Shortcut

@Keep
sealed class ShareData {

    @Keep
    data class ShareHiddenList(
        val host: String?, val items: List<ShareHidden>, val version: Int = 27, val action: String = HIDDEN_LIST
    ) : ShareData()

    @Keep
    data class ShareBlockList(
        val items: List<ShareBlock>, val version: Int = 27, val action: String = BLOCK_LIST
    ) : ShareData()


    @Keep
    data class ShareShortcutList(
        val items: List<Shortcut>, val version: Int = 27, val action: String = SHORTCUT_LIST
    ) : ShareData()


    @Keep
    data class ShareBookmarkList(
        val items: List<Bookmark>, val version: Int = 27, val action: String = BOOKMARK_LIST
    ) : ShareData()


    @Keep
    data class ShareSettingInfo(
        val info: SettingInfo, val version: Int = 27, val action: String = SETTING_INFO
    ) : ShareData()

    /**
     * Every section is nullable and defaults to null, so any subset of the five kinds can be left
     * out.
     */
    @Keep
    data class ShareAllInfo(
        val hiddenItems: List<ShareHidden>? = null,
        val blockItems: List<ShareBlock>? = null,
        val shortcutItems: List<Shortcut>? = null,
        val bookmarkItems: List<Bookmark>? = null,
        val settingInfo: SettingInfo? = null,

        val version: Int = 27,
        val action: String = ALL_INFO
    ) : ShareData()

    /**
     * Default action values, one per variant, each distinct from the others.
     */
    companion object{
        const val HIDDEN_LIST = "hiddenList"
        const val BLOCK_LIST = "blockList"
        const val SHORTCUT_LIST = "shortcutList"
        const val BOOKMARK_LIST = "bookmarkList"
        const val SETTING_INFO = "settingInfo"
        const val ALL_INFO = "allInfo"
    }
}
