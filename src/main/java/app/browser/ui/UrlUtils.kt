package app.browser.ui

import android.util.Log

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

    /**
     * Debug log line. Java callers use the default-argument form: bit 2 of mask (set in 7) leaves
     * level at Log.DEBUG; depth and force are not used.
     */
    /** Whether text is a web address (Patterns.WEB_URL), as typed into the URL inputs. */
    @JvmStatic
    fun isValidUrl(text: String): Boolean = android.util.Patterns.WEB_URL.matcher(text).matches()

    /** Debug log line, as log with the default level. */
    @JvmStatic
    fun logDebug(message: String, depth: Int, level: Int, force: Boolean, mask: Int) =
        log(message, depth, level, force, mask)

    @JvmStatic
    fun log(message: String, depth: Int, level: Int, force: Boolean, mask: Int) {
        Log.println(if ((mask and 2) != 0) Log.DEBUG else level, "ufo_browser", message)
    }
}

/** Logs this text as a debug line. */
fun String.show() {
    UrlUtils.log(this, 0, 0, false, 7)
}
