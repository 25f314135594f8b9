package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/** Resources of context as they are under locale, whatever the screen's own locale is. */
fun createLocalizedResources(context: Context, locale: Locale): Resources {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration).resources
}

/** A lazy value computed once by initializer, under a lock (kotlin's SynchronizedLazyImpl). */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

/** Relative luminance of color, 0 for black to 1 for white; callers pick white text below 0.5. */
fun luminance(color: Int): Double = DisplayUtil.luminance(color)

/** dp density-independent pixels in pixels on context's screen. */
fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

/** Whether context's screen is in landscape orientation. */
fun isLandscape(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** The folder that holds each page's images, one sub-folder per page id. */
fun getPageImageDir(context: Context): java.io.File = java.io.File(context.filesDir, "pageImage")

/**
 * The file for url's image in page id's folder (id 0 holds shortcut icons); a preview is kept
 * apart from the full image of the same url.
 */
fun getImageFile(context: Context, id: Long, url: String, isPreview: Boolean): java.io.File {
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
    val name = digest.joinToString("") { "%02x".format(it) }
    return java.io.File(java.io.File(getPageImageDir(context), id.toString()), if (isPreview) "$name.preview" else name)
}

/** Whether context runs in the night (dark) ui mode. */
fun isDarkMode(context: Context): Boolean = ThemeColors.isDarkMode(context)
