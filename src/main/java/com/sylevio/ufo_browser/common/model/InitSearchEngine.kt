package com.sylevio.ufo_browser.common.model

import androidx.annotation.Keep

/**
 * The search engines: the list and the host their icons come from. Stored as JSON under
 * "keySearchEngineList"; each engine's index is the slot it fills (-1 for none, 0 is the address
 * bar's engine, 1 and up the quick buttons).
 */
@Keep
data class InitSearchEngine(val data: List<SearchEngineInfo>, val hosting: String) {
  @Keep
  data class SearchEngineInfo(
    var url: String,
    var name: String,
    val key: String,
    // A val: SearchEngineView reads it after a null check.
    var nick: String? = null,
    val language: List<String> = listOf("all"),
    var index: Int = -1,
  ) {
    /** Engines the user added carry the language tag "custom". */
    val custom: Boolean
      get() = language.contains("custom")

    /** As InitHome's favicons: "h" and "h/" with key "k" both give "h/image/k.png". */
    fun getIconUrl(hosting: String, key: String = this.key) =
      "${hosting}${"/".takeUnless { hosting.endsWith("/") } ?: ""}image/${key}.png"
  }

  /** Declared in the body, so it is left out of equals, hashCode and copy. */
  @Transient
  private var dataForLanguage: List<SearchEngineInfo>? = null

  // As InitHome: skips entries excluded with "-<language>", then puts entries for the language
  // before entries for "all"; the first result is cached.
  fun getDataForLanguage(language: String): List<SearchEngineInfo> {
    dataForLanguage?.also {
      return it
    }
    return data.filterNot { it.language.contains("-$language") }.let { list ->
      list.filter { it.language.contains(language) } +
        list.filterNot { it.language.contains(language) }.filter { it.language.contains("all") }
    }.also {
      dataForLanguage = it
    }
  }

  /** Every engine's icon URL, as the first-run wizard preloads them. */
  val iconUrls get() = data.map { it.getIconUrl(hosting) }

  companion object {
    /** The engine used while none is stored. */
    @JvmStatic
    val default: InitSearchEngine
      get() = InitSearchEngine(
        listOf(SearchEngineInfo("http://www.google.com/search?q=%s", "Google", "google", index = 0)),
        "https://start-page.example/",
      )
  }
}
