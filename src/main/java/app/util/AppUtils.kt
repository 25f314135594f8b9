package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Resources of context as they are under locale, whatever the screen's own locale is. */
fun createLocalizedResources(context: Context, locale: Locale): Resources {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration).resources
}

/** Settings writes by name, as the backup restore calls them. */
fun put(key: String, value: Any?) = SettingsStore.put(key, value)

fun putHome(url: String) = SettingsStore.saveUrl(url)

fun putSearchEngine(key: String) = SettingsStore.setSearchEngine(key)

fun putScrollPercent(percent: Int) = SettingsStore.put("keyScrollPercent", percent)

/** The current local time as yyyyMMdd_HHmmss, for file names. */
fun timestampString(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

/** Parses the text as a JSON object; text that is not one throws JSONException. */
fun String.toJsonObject(): JSONObject = JSONObject(this)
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
 * The file for url's image in page id's folder (id 0 holds shortcut icons), which is made when
 * missing (PruneSnapshotsTask lists it); a preview is kept apart from the full image of the same url.
 */
fun getImageFile(context: Context, id: Long, url: String, isPreview: Boolean): java.io.File {
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
    val name = digest.joinToString("") { "%02x".format(it) }
    val dir = java.io.File(getPageImageDir(context), id.toString()).also { it.mkdirs() }
    return java.io.File(dir, if (isPreview) "$name.preview" else name)
}

/** Whether context runs in the night (dark) ui mode. */
fun isDarkMode(context: Context): Boolean = ThemeColors.isDarkMode(context)

/**
 * Opens the history sheet (FUNC_HISTORY, through PageReloadAction kind 1): page's back/forward list (HistoryAdapter), whose
 * row goes there and hides the sheet (PageActionListener kind 1); the close is MainActivityClickListener 8 and the icon
 * opens the visited pages (HistoryActivity). Mini while keyMiniHistory is on, else full size (MainActionTask 9).
 */
fun setupHistoryPanel(activity: com.sylevio.ufo_browser.MainActivity, page: com.sylevio.ufo_browser.view.webpage.WebPage) {
    val sheet = activity.bottomHistoryListBinding
    sheet.historyList.adapter = app.adapters.HistoryAdapter(activity, page.copyBackForwardList()).also { it.listener = app.ui.callbacks.PageActionListener(page, activity, 1) }
    sheet.toolbar.setNavigationOnClickListener(actions.MainActivityClickListener(activity, 8))
    if (sheet.toolbar.menu.size() == 0) sheet.toolbar.menu.add(com.sylevio.ufo_browser.R.string.history_title).setIcon(com.sylevio.ufo_browser.R.drawable.ic_func_history).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
    sheet.toolbar.setOnMenuItemClickListener { activity.linkLauncher.launch(android.content.Intent(activity, com.sylevio.ufo_browser.ui.HistoryActivity::class.java)); true }
    sheet.root.bringToFront()
    applyMiniMode(activity, sheet.root, "keyMiniHistory", 9)
    sheet.bottomHistoryListBase.expandBottomSheet(activity.binding.dimOverlay) { if (it == 2) activity.onBottomSheetClosed(true) }
}
