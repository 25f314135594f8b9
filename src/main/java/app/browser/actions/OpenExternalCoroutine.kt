/*
 * Runs downloadFileNameCoroutine on Dispatchers.Default. Because the withContext scope is passed
 * in, this suspends until the launched main-thread ResolveDownloadJob has also finished.
 */
package app.browser.actions

import com.sylevio.ufo_browser.MainActivity

suspend fun openExternalCoroutine(
    url: String,
    contentDisposition: String?,
    mimeType: String?,
    userAgent: String?,
    fileNameMapper: ((String) -> String?)?,
    label: String,
    mainActivity: MainActivity,
    secondaryActivity: MainActivity
) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) { downloadFileNameCoroutine(this, url, contentDisposition, mimeType, userAgent, fileNameMapper, label, mainActivity, secondaryActivity) }
}
