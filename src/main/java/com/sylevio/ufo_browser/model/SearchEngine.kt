package com.sylevio.ufo_browser.model

import android.content.Context
import androidx.annotation.Keep
import app.browser.page.PageActions
import app.util.SettingsStore
import app.util.createSynchronizedLazy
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
     * Every "%s" in url becomes the trimmed keyword, e.g. "q=%s" with " cat " gives "q=cat".
     */
    fun getSearchUrl(keyword: String): String {
        return url.replace("%s", keyword.trim())
    }

    companion object {
        private val initSearchEngine by createSynchronizedLazy(PageActions.jsonParse)

        private fun of(info: InitSearchEngine.SearchEngineInfo) =
            SearchEngine(info.key, info.name, "", info.url)

        /** The engine whose key is the default-engine setting; the first listed when none matches. */
        @JvmStatic
        fun getDefault(): SearchEngine = getByName(SettingsStore.defaultSearchEngine())

        /** The engine with this key; the first listed when none matches. */
        @JvmStatic
        fun getByName(key: String): SearchEngine = initSearchEngine.data.let { engines ->
            of(engines.firstOrNull { it.key == key } ?: engines.first())
        }
    }
}
