package app.browser.ui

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
}
