package logging

import app.browser.ui.UrlUtils

/** Debug log used by the download worker; hands on to UrlUtils.log at the default level. */
object Logger {
    fun log(message: String) {
        UrlUtils.log(message, 0, 0, false, 7)
    }
}
