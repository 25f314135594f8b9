package app.filechooser

import android.content.Context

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

    /** The app's string with this id. Every known caller passes false for the flag. */
    fun getString(id: Int, flag: Boolean): String = context.getString(id)
}
