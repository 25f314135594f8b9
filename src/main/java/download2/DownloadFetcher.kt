/*
 * Downloads a URL into a StreamCopier and returns its byte count, or -2 on failure. File URLs are
 * copied directly. Other URLs become an OkHttp request with WebView cookies, the given user agent
 * and, on alternating attempts, a referer. Failed responses retry recursively through the shared
 * retryCount.
 */
package download2

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.net.toFile
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.headersContentLength
import java.io.IOException

class DownloadFetcher(
    private val context: Context,
    private val client: OkHttpClient,
    private val copier: StreamCopier
) : AutoCloseable {
    /**
     * Counts attempts by this instance and is never reset, so its parity picks the referer and it
     * caps retries across calls.
     */
    private var retryCount = 0

    suspend fun download(url: String, userAgent: String, referer: String?): Long {
        // URLs starting with "file" are read straight from local storage.
        if (url.startsWith("file")) {
            val file = Uri.parse(url).toFile()

            return copier.copy(file.inputStream(), 0L)
        }

        val request = Request.Builder().apply {
            url(url)

            CookieManager.getInstance().getCookie(url)?.let { cookie ->
                addHeader("Cookie", cookie)
            }

            // addHeader appends, so any earlier value is removed first to send exactly one
            // User-Agent.
            removeHeader("User-Agent")
            addHeader("User-Agent", userAgent)

            // The referer is only sent on every other attempt.
            if (retryCount % 2 == 1 && !referer.isNullOrBlank()) {
                addHeader("Referer", referer)
            }
        }.build()

        // Incremented after the request is built: the first attempt sees 0 and sends no referer,
        // and the second sees 1 and sends it.
        retryCount++

        val response = try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            // Retry failed requests; a 503 retries with the default user agent.
            if (!response.isSuccessful) {
                response.close()

                return when {
                    // With a fresh instance, the fourth failure makes this 4. The IOException is
                    // caught below, and -2 returns up through each recursive level.
                    retryCount >= 4 -> throw IOException("Unexpected code $response")
                    response.code == 503 -> {
                        val newUserAgent = WebSettings.getDefaultUserAgent(context)

                        download(url, newUserAgent, referer)
                    }
                    else -> download(url, userAgent, referer)
                }
            }

            response
        } catch (e: Exception) {
            e.printStackTrace()

            return -2L
        }

        return try {
            val body = response.body ?: throw IllegalStateException("Response doesn't contain a file")

            // This is negative when the header is missing, and body.contentLength() may then also
            // be -1 if the length is unknown.
            val contentLength = response.headersContentLength()

            copier.copy(body.source().inputStream(), if (contentLength >= 0) contentLength else body.contentLength())
        } catch (e: Exception) {
            -2L
        }
    }

    override fun close() {
        copier.close()
    }
}
