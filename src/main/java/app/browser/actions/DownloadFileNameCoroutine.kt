/*
 * Resolves a file name and font flag for a download, then hands them to ResolveDownloadJob on the
 * main thread. When no MIME type is given, DownloadScheduler.probe supplies both from the URL, the
 * cleaned disposition and the user agent. Ref holders carry the values into the job, and the Job
 * from launch is returned at once.
 */
package app.browser.actions

import android.webkit.CookieManager
import com.sylevio.ufo_browser.MainActivity
import download2.DownloadScheduler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun downloadFileNameCoroutine(
    scope: CoroutineScope,
    url: String,
    contentDisposition: String?,
    mimeType: String?,
    userAgent: String?,
    fileNameMapper: ((String) -> String?)?,
    label: String,
    mainActivity: MainActivity,
    secondaryActivity: MainActivity
): Any? {
    CookieManager.getInstance().getCookie(url)
    val cleanedDisposition =
        contentDisposition?.replace("inline; filename=", "")?.replace(".+UTF-8''", "")
            ?.replace("\"", "")
    val fileNameRef = Ref.ObjectRef<String?>()
    fileNameRef.element = mimeType
    val isFontRef = Ref.BooleanRef()
    if (mimeType == null || mimeType.isBlank()) {
        val result = DownloadScheduler.probe(url, cleanedDisposition, userAgent)
        val fname = result.first
        val isFontFile = result.second
        // A mapper that returns null falls back to the probed name: if the mapper gives null for
        // "a.ttf", then "a.ttf" is kept.
        val processedFname = if (fileNameMapper != null) {
            fname?.let(fileNameMapper) ?: fname
        } else {
            fname
        }
        fileNameRef.element = processedFname
        isFontRef.element = isFontFile
    }
    return scope.launch(
        Dispatchers.Main,
        block = { ResolveDownloadJob(secondaryActivity, url, label, fileNameRef, isFontRef, userAgent, null).f(Unit) }
    )
}
