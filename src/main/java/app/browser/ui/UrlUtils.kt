package app.browser.ui

import android.graphics.Color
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

    /** A typed address made loadable: one with no scheme gets "https://". */
    @JvmStatic
    fun formatUrl(url: String): String = if (schemeRegex.containsMatchIn(url.trim())) url.trim() else "https://" + url.trim()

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

    /** The host of url; null when url is null or has no host. */
    @JvmStatic
    fun hostOf(url: String?): String? = url?.let { Uri.parse(it).host }

    /** The text of a value that evaluateJavascript hands back: a JSON string is unquoted and unescaped, other values stay. */
    @JvmStatic
    fun unquote(value: String): String =
        if (value.length >= 2 && value.startsWith("\"")) org.json.JSONTokener(value).nextValue() as String else value

    /** The host without its "www." prefix, as the hosts seen on a visit are listed. */
    @JvmStatic
    fun normalizeHost(host: String): String = host.removePrefix("www.")

    /**
     * The values offered when renaming the hide rules of host (HiddenSettingClickListener): the host
     * and each parent domain down to two labels, so "m.news.example.com" offers itself,
     * "news.example.com" and "example.com". A name without a dot offers only itself.
     */
    @JvmStatic
    fun optionsFor(host: String): List<String> {
        val labels = host.split('.')
        if (labels.size < 2) return listOf(host)
        return (0..labels.size - 2).map { labels.drop(it).joinToString(".") }
    }

    /** Debug log line. */
    @JvmStatic
    fun log(message: String) {
        log(message, 0, 0, false, 7)
    }

    /** Whether domain is a well-formed host name or IP address. */
    @JvmStatic
    fun isValidDomain(domain: String): Boolean = Patterns.DOMAIN_NAME.matcher(domain).matches()

    /** A data URL: "data:<mimetype>;<encoding>,<data>". */
    @JvmField
    val dataUrlRegex = Regex("^data:(?<mimetype>[^;,]*);(?<encoding>[^,]*),(?<data>.*)$", RegexOption.DOT_MATCHES_ALL)

    /**
     * A host label ending in a number, such as "img07" in "img07.example.org": group 1 is the
     * label, 2 the text before the number, 3 the number.
     */
    @JvmField
    val numberedHostRegex = Regex("(([a-zA-Z-]*?)(\\d+))(?=\\.)")

    /** The colour in a CSS colour value ("#abc", "#aabbcc", "rgb(1,2,3)", "rgba(1,2,3,0.5)"); "" when there is none. */
    @JvmStatic
    fun extractColor(value: String): String =
        Regex("#[0-9a-fA-F]{3,8}\\b|rgba?\\([^)]*\\)").find(value)?.value ?: ""

    /** Debug log line. */
    @JvmStatic
    fun logDebug(message: String) {
        log(message, 0, 0, false, 7)
    }

    /** The colour int of value ("#rrggbb", "#aarrggbb" or a colour name); defaultColor when it does not parse. */
    @JvmStatic
    @JvmOverloads
    fun parseColor(value: String, defaultColor: Int? = null): Int? = value.toColorIntOrNull() ?: defaultColor

    /** [String.normalizeColor] for Java callers. */
    @JvmStatic
    fun normalizeColor(value: String): String = value.normalizeColor()

    /** Whether text is a web address (Patterns.WEB_URL), as typed into the URL inputs. */
    @JvmStatic
    fun isValidUrl(text: String): Boolean = android.util.Patterns.WEB_URL.matcher(text).matches()

    /** A short toast with message, posted to the main thread with the application context. */
    @JvmStatic
    fun showToast(message: String) {
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            android.widget.Toast.makeText(com.sylevio.ufo_browser.TheApplication.instance, message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** Debug log line, as log with the default level. */
    @JvmStatic
    fun logDebug(message: String, depth: Int, level: Int, force: Boolean, mask: Int) =
        log(message, depth, level, force, mask)

    /** Debug log line, as log, under the name TaskCallbackAdapter calls (the Firestore write's error). */
    @JvmStatic
    fun showMessage(message: String, depth: Int, level: Int, force: Boolean, mask: Int) =
        log(message, depth, level, force, mask)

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

/** Logs this text as a line at level (android.util.Log priority, debug by default), as UrlUtils.log; depth and force are not used. */
fun String.log(depth: Int = 0, level: Int = Log.DEBUG, force: Boolean = false) {
    Log.println(level, "ufo_browser", this)
}

/** Logs this text under tag at level (android.util.Log priority). */
fun String.log(tag: String, level: Int) {
    Log.println(level, tag, this)
}

/** Logs this text as a debug line. */
fun String.logDebug(level: Int = Log.DEBUG) {
    Log.println(level, "ufo_browser", this)
}

/** Logs an event name. */
fun String.logEvent() {
    Log.println(Log.INFO, "ufo_browser", "event: $this")
}

/** A CSS colour as "#rrggbb" or "#aarrggbb": "#abc" gives "#aabbcc", "rgba(1,2,3,0.5)" gives "#80010203"; other text is returned trimmed. */
fun String.normalizeColor(): String {
    val value = UrlUtils.extractColor(this).ifEmpty { trim() }
    if (value.startsWith("#") && value.length == 4) {
        return "#" + value.substring(1).map { "$it$it" }.joinToString("")
    }
    val rgb = Regex("rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*(?:,\\s*([\\d.]+)\\s*)?\\)").matchEntire(value)
    if (rgb != null) {
        val (r, g, b, a) = rgb.destructured
        val alpha = if (a.isEmpty()) 255 else ((a.toFloatOrNull() ?: 1f).coerceIn(0f, 1f) * 255).toInt()
        return "#%02x%02x%02x%02x".format(alpha, r.toInt().coerceIn(0, 255), g.toInt().coerceIn(0, 255), b.toInt().coerceIn(0, 255))
    }
    return value
}

/** The colour int of "#rrggbb"/"#aarrggbb" or a colour name; null when it does not parse. */
fun String.toColorIntOrNull(): Int? = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}

/** Whether url is the start page, about:blank, which the shortcut grid stands over. */
fun isStartPageUrl(url: String): Boolean = url == "about:blank"
