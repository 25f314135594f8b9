package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import app.browser.actions.ToolbarFunction
import app.ui.dialog.JogAction

/**
 * The app's settings: one SharedPreferences file, set up by TheApplication before the first read.
 *
 * Key table (one spelling each; the settings screen writes and the browser reads these):
 * keyAutoHideHeader (Boolean, false), keySnackbarDuration (Int ms, 1500), keyNightMode (Int,
 * AppCompatDelegate mode), keyHomeUrl (String), keySearchEngine (String, the engine key),
 * keySearchEngineList (String, InitSearchEngine JSON), keyWebPageScale (Float, 0.7),
 * keyShowPageSwitchAnimation, keyDisableImageLazyLoading, keyShowTouchBobble, keyUseAddHideRules,
 * keyCheckUpdateFlexibleVersion (Boolean), keyPassUpdateVersion (Int), keyUseCustomLanguage
 * (Boolean), keyLanguage (String code), keyCustomLanguageTexts (String, "entry\ttext" lines),
 * keyUploadLanguage (String set), keyUploadLanguage_<code> (Int), keyFontName,
 * keyUseCustomFont, the thumbstick gesture map keyJog<JogAction>[Long] (Int, ToolbarFunction code;
 * see actionKey).
 */
object SettingsStore {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun prefs(): SharedPreferences = preferences

    /** The same preferences, for callers that read them as a property. */
    @JvmStatic
    val prefs: SharedPreferences
        get() = preferences

    @JvmStatic
    fun isStartBlockedPractices(): Boolean = preferences.getBoolean("keyStartBlockedPractices", false)

    @JvmStatic
    fun isDisableClient(): Boolean = preferences.getBoolean("keyDisableClient", false)

    /** A snapshot of every setting. */
    @JvmStatic
    fun getCurrentSettings(): Map<String, *> = preferences.all

    /** The name that a download gets when neither the server nor the URL gives one. */
    @JvmStatic
    fun getDefaultFileName(): String = preferences.getString("keyDefaultFileName", null) ?: "downloadfile"

    @JvmStatic
    fun getNightMode(): Int = preferences.getInt("keyNightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** Stores a Boolean, Int, Long, Float, String or string set under key. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        @Suppress("UNCHECKED_CAST")
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            null -> editor.remove(key)
            else -> throw IllegalArgumentException("Unsupported setting type for $key")
        }
        editor.apply()
    }

    @JvmStatic
    fun putValue(key: String, value: Any?) = put(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    @JvmStatic
    fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()

    @JvmStatic
    fun putStringSet(key: String, value: Set<String>) = preferences.edit().putStringSet(key, value).apply()

    /** The home page that a new page opens. */
    @JvmStatic
    fun saveUrl(url: String) = putString("keyHomeUrl", url)

    @JvmStatic
    fun getHomeUrl(): String = preferences.getString("keyHomeUrl", null) ?: ""

    /** The key of the search engine the address bar uses. */
    @JvmStatic
    fun setSearchEngine(key: String) = putString("keySearchEngine", key)

    @JvmStatic
    fun defaultSearchEngine(): String = preferences.getString("keySearchEngine", null) ?: ""

    /** The search engines with their slots, as InitSearchEngine JSON; blank when none is stored. */
    @JvmStatic
    val searchEngineJson: String
        get() = preferences.getString("keySearchEngineList", null) ?: ""

    /** The page text zoom in percent (WebSettings.textZoom); 100 is normal size. The settings' font size (keyFontSize) holds it. */
    @JvmStatic
    fun defaultTextZoom(): Int = preferences.getInt("keyFontSize", 100)

    /** The WebView force-dark setting (WebSettingsCompat.FORCE_DARK_OFF/AUTO/ON). */
    @JvmStatic
    fun forceDarkMode(): Int = preferences.getInt("keyForceDarkMode", 1)

    /** Whether pages never take part in nested scrolling (the bars then do not hide on scroll). */
    @JvmStatic
    fun isNestedScrollDisabled(): Boolean = preferences.getBoolean("keyDisableNestedScroll", false)

    /** Whether a page may nest-scroll with the bars, as WebPage.updateNestedScrollingEnabled's first flag. */
    @JvmStatic
    fun nestedScrollSetting(): Boolean = !isNestedScrollDisabled()

    /** Whether first-run setup finished (InitializeActivity stores "Initialized" on RESULT_OK). */
    @JvmStatic
    fun isAccessGranted(): Boolean = preferences.getBoolean("Initialized", false)
    /** Whether a page's load error is kept off screen (no error page over it). */
    @JvmStatic
    fun isErrorPageHidden(): Boolean = preferences.getBoolean("keyHideErrorPage", false)
    /** Whether the thumb stick's hidden-position marker is shown. */
    @JvmStatic
    fun isThumbStickHideEnabled(): Boolean = preferences.getBoolean("keyShowThumbStickHidePosition", false)
    /** Whether the bars are locked in place, so they never hide. */
    @JvmStatic
    fun isBarLocked(): Boolean = preferences.getBoolean("keyLockHeader", false)
    @JvmStatic
    fun isAutoHeaderEnabled(): Boolean = preferences.getBoolean("keyAutoHideHeader", false)

    /** Whether touches leave a fading trail of bubbles on the page (Container). */
    @JvmStatic
    fun isTouchTrailEnabled(): Boolean = preferences.getBoolean("keyShowTouchBobble", true)

    /** Whether the long-press menu offers "add hidden rule" (keyUseAddHideRules, on by default as the settings switch shows). */
    @JvmStatic
    fun isAddHiddenEnabled(): Boolean = preferences.getBoolean("keyUseAddHideRules", true)

    /** How long the app's snackbars stay, in milliseconds. */
    @JvmStatic
    fun getSnackbarDuration(): Int = preferences.getInt("keySnackbarDuration", 1500)

    /** The preference key of the gesture map slot for action; long marks the held variant. */
    @JvmStatic
    fun keyFor(action: JogAction, long: Boolean): String = actionKey(action, long)

    /** Stores the thumbstick's single action (DispatchLambda 11's choice): the click gesture's function. */
    @JvmStatic
    fun setThumbstickAction(function: ToolbarFunction) = put(actionKey(JogAction.CLICK, false), function.code)

    /**
     * The toolbar function the thumbstick runs for action (long: the held variant), as the
     * thumbstick action settings stored it; FUNC_NONE when nothing or an unknown code is stored.
     * Codes are looked up by code, not by position (see ToolbarFunction).
     */
    /** Stores the id of the page being saved (the page the browser shows). */
    @JvmStatic
    fun setCurrentPageId(id: Long) = preferences.edit().putLong("keyCurrentPageId", id).apply()

    /** Whether the screen dims behind the open sheets and while the thumb stick is dragged. */
    @JvmStatic
    fun isDimEnabled(): Boolean = preferences.getBoolean("keyDim", true)

    /** Whether a three-finger touch switches the thumb stick's size (the settings' three-finger switch, keyThreeFingerAction). */
    @JvmStatic
    fun isThumbStickZoomEnabled(): Boolean = preferences.getBoolean("keyThreeFingerAction", false)

    /** The scale of the mini windows (page list, new page, history): keyWebPageScale, 0.7 by default. */
    @JvmStatic
    fun getMiniWindowScale(): Float = preferences.getFloat("keyWebPageScale", 0.7f)

    @JvmStatic
    fun getJogFunction(action: JogAction, long: Boolean): ToolbarFunction {
        val code = preferences.getInt(keyFor(action, long), ToolbarFunction.FUNC_NONE.code)
        return ToolbarFunction.values().firstOrNull { it.code == code } ?: ToolbarFunction.FUNC_NONE
    }
}

/** Gesture map key: "keyJog" + the action's name, plus "Long" for the held variant. */
fun actionKey(action: JogAction, long: Boolean): String = "keyJog" + action.name + if (long) "Long" else ""
