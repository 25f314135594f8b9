package app.browser.ui

import android.net.Uri
import android.util.Log
import android.util.Patterns

/** Helpers for URL and header text. */
object UrlUtils {
    /**
     * Trims a header or URL fragment and removes one pair of surrounding quotes, so
     * `"report.pdf"` and `'report.pdf'` both give `report.pdf`.
     */
    @JvmStatic
    fun normalize(value: String): String {
        val trimmed = value.trim()
        if (trimmed.length >= 2) {
            val first = trimmed.first()
            if ((first == '"' || first == '\'') && trimmed.last() == first) {
                return trimmed.substring(1, trimmed.length - 1).trim()
            }
        }
        return trimmed
    }

    /** A scheme at the start, such as "https:" or "about:". */
    private val schemeRegex = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:")

    /**
     * Whether address-bar text is an address rather than search words: text with a scheme
     * ("https://x", "about:blank") or a web address such as "example.org" or "example.org/a?b=c".
     * Text with a space is never an address.
     */
    @JvmStatic
    fun isUrl(text: String): Boolean {
        val value = text.trim()
        if (value.isEmpty() || value.any { it.isWhitespace() }) {
            return false
        }
        if (schemeRegex.containsMatchIn(value) && (value.contains("://") || value.startsWith("about:", true) ||
                    value.startsWith("javascript:", true) || value.startsWith("data:", true))) {
            return true
        }
        return Patterns.WEB_URL.matcher(value).matches()
    }

    /** The host of url, which may lack a scheme ("example.org/a" gives "example.org"); "" when it has none. */
    @JvmStatic
    fun getDomain(url: String): String {
        val value = url.trim()
        val withScheme = if (value.contains("://")) value else "http://$value"
        return Uri.parse(withScheme).host ?: ""
    }

    /** Whether domain is a well-formed host name or IP address. */
    @JvmStatic
    fun isValidDomain(domain: String): Boolean = Patterns.DOMAIN_NAME.matcher(domain).matches()

    /**
     * Debug log line. Java callers use the default-argument form: bit 2 of mask (set in 7) leaves
     * level at Log.DEBUG; depth and force are not used.
     */
    @JvmStatic
    fun log(message: String, depth: Int, level: Int, force: Boolean, mask: Int) {
        Log.println(if ((mask and 2) != 0) Log.DEBUG else level, "ufo_browser", message)
    }
}

/** Logs this text as a debug line. */
fun String.show() {
    UrlUtils.log(this, 0, 0, false, 7)
}
