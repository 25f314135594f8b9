package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's settings: one SharedPreferences file, set up by TheApplication before the first read.
 */
object SettingsStore {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun isStartBlockedPractices(): Boolean = preferences.getBoolean("keyStartBlockedPractices", false)

    @JvmStatic
    fun isDisableClient(): Boolean = preferences.getBoolean("keyDisableClient", false)

    /** The name that a download gets when neither the server nor the URL gives one. */
    @JvmStatic
    fun getDefaultFileName(): String = preferences.getString("keyDefaultFileName", null) ?: "downloadfile"

    @JvmStatic
    fun getNightMode(): Int = preferences.getInt("keyNightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** The saved search-engine list (InitSearchEngine as JSON); blank until one is saved. */
    @JvmStatic
    val searchEngineJson: String
        get() = preferences.getString("keySearchEngineList", null) ?: ""

    /** The key of the engine that address-bar searches use. */
    @JvmStatic
    fun defaultSearchEngine(): String = preferences.getString("keyDefaultSearchEngine", null) ?: "google"

    /** The page text zoom in percent (WebSettings.textZoom); 100 is normal size. */
    @JvmStatic
    fun defaultTextZoom(): Int = preferences.getInt("keyTextZoom", 100)

    /** The WebView force-dark setting (WebSettingsCompat.FORCE_DARK_OFF/AUTO/ON). */
    @JvmStatic
    fun forceDarkMode(): Int = preferences.getInt("keyForceDarkMode", 1)

    /** Whether pages never take part in nested scrolling (the bars then do not hide on scroll). */
    @JvmStatic
    fun isNestedScrollDisabled(): Boolean = preferences.getBoolean("keyDisableNestedScroll", false)

    /** Whether a page may nest-scroll with the bars, as WebPage.updateNestedScrollingEnabled's first flag. */
    @JvmStatic
    fun nestedScrollSetting(): Boolean = !isNestedScrollDisabled()

    /** Whether the bars hide by themselves (on scroll and on back). */
    @JvmStatic
    fun isBarAutoHide(): Boolean = preferences.getBoolean("keyAutoHideHeader", true)

    /** Whether the bars are locked in place, so they never hide. */
    @JvmStatic
    fun isBarLocked(): Boolean = preferences.getBoolean("keyLockHeader", false)
}
