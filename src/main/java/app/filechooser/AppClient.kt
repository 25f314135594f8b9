package app.filechooser

import android.content.Context
import android.content.res.Resources
import app.util.SettingsStore
import app.util.createLocalizedResources
import java.util.Locale

/**
 * The app's text client: the strings that the screens show, with the user's own translations.
 */
object AppClient {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    var isStartBlockedPractices = false

    /** Whether the client is switched off in the settings. */
    @JvmStatic
    var isDisabled = false
        private set

    @JvmStatic
    var isStarted = false
        private set

    @JvmStatic
    fun updateBlockedPractices(disabled: Boolean) {
        isDisabled = disabled
    }

    @JvmStatic
    fun startBlockedPractices() {
        isStarted = !isDisabled
    }

    /** Whether the user's own texts are used ("keyUseCustomLanguage"). */
    @JvmField
    var useCustomLanguage = false

    /** Reads the user's texts again, so they show from now on. */
    fun applyLanguage() {
        textsSource = null
    }

    /** Java callers reach the text methods through this field as well. */
    @JvmField
    val textResources: AppClient = this

    /** The same text methods under the name the dialogs and language views read them by. */
    @JvmField
    val TextResourcesHolder: AppClient = this

    /**
     * The user's own texts for the chosen language, keyed by the string's resource entry name;
     * kept as "entry\ttext" lines under "keyCustomLanguageTexts".
     */
    val customTexts: MutableMap<String, String>
        get() {
            // Read again for another preferences file (a new application start).
            if (textsSource !== SettingsStore.preferences) {
                texts = mutableMapOf<String, String>().also { map ->
                    // A line that does not start with a known entry name continues the previous text.
                    var last: String? = null
                    for (line in SettingsStore.preferences.getString("keyCustomLanguageTexts", null).orEmpty().lines()) {
                        val name = line.substringBefore('\t', "")
                        if (name.isNotEmpty() && idOf(name) != 0) {
                            map[name] = line.substringAfter('\t')
                            last = name
                        } else if (last != null) {
                            map[last] = map.getValue(last) + "\n" + line
                        }
                    }
                }
                textsSource = SettingsStore.preferences
            }
            return texts
        }

    private var texts = mutableMapOf<String, String>()
    private var textsSource: android.content.SharedPreferences? = null

    /** Sets or, for a null text, removes the user's text for this string and stores the set. */
    fun setCustomText(id: Int, text: String?) {
        val name = context.resources.getResourceEntryName(id)
        if (text == null) customTexts.remove(name) else customTexts[name] = text
        SettingsStore.putString("keyCustomLanguageTexts", customTexts.entries.joinToString("\n") { "${it.key}\t${it.value}" })
    }

    /** The UI language ("keyLanguage"); empty for the system's. */
    val language: String
        get() = SettingsStore.preferences.getString("keyLanguage", null).orEmpty()

    fun setLanguage(code: String) {
        SettingsStore.putString("keyLanguage", code)
    }

    /** The context whose resources name the strings. */
    fun getClient(): Context = context

    private fun resources(): Resources =
        if (language.isEmpty()) context.resources
        else createLocalizedResources(context, Locale(language))

    /**
     * The app's string with this id: the user's own text for it if there is one, otherwise the
     * string in the chosen language. Every known caller passes false for the flag.
     */
    fun getString(id: Int, flag: Boolean): String =
        customTexts[context.resources.getResourceEntryName(id)] ?: resources().getString(id)

    /** The same text as getString, under the names the views and screens call it by. */
    @JvmStatic
    fun getText(id: Int, flag: Boolean): String = getString(id, flag)

    @JvmStatic
    fun resolveText(id: Int, flag: Boolean): String = getString(id, flag)

    /** The id of the app string with this resource entry name; 0 when there is none. */
    @JvmStatic
    fun idOf(name: String): Int = context.resources.getIdentifier(name, "string", context.packageName)

    /** The same text as getString, under the name the language dialog reads it by. */
    @JvmStatic
    fun getLocalizedString(resId: Int, allCaps: Boolean): String = getString(resId, allCaps)

    /**
     * Fills itemsView with one row per string of a language pack: the app's text as the title and the pack's
     * text (data, by string id) as the description. selectedItem, when given, is shown first.
     */
    @JvmStatic
    fun addItems(context: Context, itemsView: android.widget.LinearLayout, data: Map<Int, String>, selectedItem: Int?) {
        itemsView.removeAllViews()
        val ids = data.keys.sortedBy { if (it == selectedItem) 0 else 1 }
        for (id in ids) {
            val row = com.sylevio.ufo_browser.view.layout.SettingItem2Line(context)
            row.title = getString(id, false)
            row.description = data.getValue(id)
            itemsView.addView(row)
        }
    }
}
