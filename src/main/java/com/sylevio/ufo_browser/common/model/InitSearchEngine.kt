package com.sylevio.ufo_browser.common.model

import androidx.annotation.Keep
import app.browser.page.PageActions

/**
 * The search-engine list as stored under "keySearchEngineList" (Gson JSON): the engines and the
 * host their icons are served from.
 */
@Keep
data class InitSearchEngine(
    val data: List<SearchEngineInfo>,
    val hosting: String,
) {
    /** One engine: url holds "%s" where the search words go; key names it in settings. */
    @Keep
    data class SearchEngineInfo(
        val url: String,
        val name: String,
        val key: String,
        val nick: String = "",
        val category: List<String> = listOf(),
        var index: Int = -1,
    )

    companion object {
        /** The built-in list, used while no list has been saved. */
        @JvmStatic
        val default: InitSearchEngine by lazy { PageActions.defaultSearchEngine() }
    }
}
