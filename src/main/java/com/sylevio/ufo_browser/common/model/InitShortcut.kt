/*
 * Holds shortcut sites and maps each to a favicon URL: its own favicon unless blank, else its url
 * with "/favicon.ico" appended.
 */
package com.sylevio.ufo_browser.common.model

import androidx.annotation.Keep

@Keep
data class InitShortcut(val sites: List<Shortcut>) {
  @Keep
  data class Shortcut(
    val name: String,
    val url: String,
    val shortcut: Boolean,
    private val favicon: String,
    val fromHome: Boolean = false
  ) {
    val faviconUrl
      get() = favicon.takeUnless { it.isBlank() }
        ?: "$url/favicon.ico"
  }

  val faviconUrls get() = sites.map { it.faviconUrl }
}
