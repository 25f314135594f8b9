/*
 * Holds a page's title plus optional description, favicon and image fields, each null when absent.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class PageMetaInfo(
        val title: String,
        val description: String? = null,
        val special_favicon: String? = null,
        val image_svg: String? = null,
        val favicons: List<Favicon>? = null,
        val image: String? = null,
)
