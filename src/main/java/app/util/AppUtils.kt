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
