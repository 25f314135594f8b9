/*
 * Holds home-screen entries with the hosting base they came with, and derives a per-language,
 * ordered entry list (cached on the instance) plus favicon URLs built from each entry's key.
 */
package com.sylevio.ufo_browser.common.model

import androidx.annotation.Keep

@Keep
data class InitHome(val data: List<HomeInfo>, val hosting: String) {
  @Keep
  data class HomeInfo(
    val name: String,
    val url: String,
    val key: String,
    val language: List<String> = listOf("all")
  ) {
    /**
     * Adds a slash only when missing: hosting "h" or "h/" with key "k" both give "h/image/k.png".
     */
    fun getFaviconUrl(hosting: String) =
      "${hosting}${"/".takeUnless { hosting.endsWith("/") } ?: ""}image/${key}.png"
  }

  /**
   * A body property, so equals, hashCode and copy ignore it.
   */
  private var dataForLanguage: List<HomeInfo>? = null

  // Skips entries excluded with "-<language>", then puts entries for the language
  // before entries for "all"; the first result is cached.
  fun getDataForLanguage(language: String): List<HomeInfo> {
    dataForLanguage?.also {
      return it
    }

    return data.asSequence()
      .filterNot { it.language.contains("-$language") }.toList().let { list ->
        mutableListOf<HomeInfo>().apply {
          addAll(list.filter { it.language.contains(language) })
          addAll(list.filterNot { it.language.contains(language) }
            .filter { it.language.contains("all") })
        }
      }.also {
        dataForLanguage = it
      }
  }

  fun getFaviconUrls(hosting: String, language: String) =
    getDataForLanguage(language).map {
      it.getFaviconUrl(hosting)
    }
}
