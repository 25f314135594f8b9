package com.sylevio.ufo_browser.model

import android.content.Context
import androidx.annotation.Keep
import app.browser.page.PageActions
import app.util.createSynchronizedLazy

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
        private val initSearchEngine by createSynchronizedLazy(PageActions.searchEngineAlt)
    }
}
