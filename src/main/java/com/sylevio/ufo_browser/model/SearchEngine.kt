package com.sylevio.ufo_browser.model

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import app.browser.page.PageActions
import app.util.SettingsStore
import com.sylevio.ufo_browser.common.model.InitSearchEngine

@Keep
class SearchEngine(
        val id: String,
        val title: String,
        val iconUrl: String,
        val url: String
) {
    fun getTitle(context: Context): String {
        return title
    }

    /**
     * Every "%s" in url becomes the trimmed keyword, percent-encoded but for spaces, e.g. "q=%s" with " c&c " gives "q=c%26c".
     */
    fun getSearchUrl(keyword: String): String {
        return url.replace("%s", Uri.encode(keyword.trim(), " "))
    }

    companion object {
        /** The stored list, read at each use, so a change in the settings counts at once. */
        private val initSearchEngine get() = PageActions.jsonParse()

        private fun of(info: InitSearchEngine.SearchEngineInfo) =
            SearchEngine(info.key, info.name, "", info.url)

        /**
         * The address bar's engine: the one whose key is the search-engine setting, else the one in
         * slot 0, else the first listed.
         */
        @JvmStatic
        fun getDefault(): SearchEngine = getByName(SettingsStore.defaultSearchEngine())

        /** The engine in use, as the settings screen's search-engine row names it (SettingsResultHandler). */
        val current: SearchEngine
            get() = getDefault()

        /** The engine list with its hosting URL, as the shortcut page's engine row shows it. */
        @JvmStatic
        fun current(): InitSearchEngine = initSearchEngine

        /** The engine with this key; else the one in slot 0, else the first listed. */
        @JvmStatic
        fun getByName(key: String): SearchEngine = initSearchEngine.data.let { engines ->
            of(engines.firstOrNull { it.key == key } ?: engines.firstOrNull { it.index == 0 } ?: engines.first())
        }
    }
}
