package logging

import app.browser.ui.UrlUtils

/** Debug log used by the download worker; hands on to UrlUtils.log at the default level. */
object Logger {
    fun log(message: String) {
        UrlUtils.log(message, 0, 0, false, 7)
    }

    /** An error with its cause (CameraX's Logger.e form, as LottieNetworkCache's capture-session role calls it). */
    @JvmStatic
    fun error(tag: String, message: String, cause: Throwable?) {
        android.util.Log.e(tag, message, cause)
    }
}
