/*
 * Drives page downloads end to end under Robolectric against a loopback HttpServer, then checks
 * the notifications, MediaStore rows, snackbars, toasts and started intents they lead to. Each
 * test builds the screen through mainScreen and calls the page's DownloadListener the way WebView
 * does. It then polls with waitFor while idling the main looper. The report handler stops after
 * 1000 bytes on two latches: halfSent tells a test the copy is under way, and release lets it
 * decide when the rest is sent. Stored files land in the MediaStoreStandIn, which the tests read
 * through rows and file().
 */
package com.sylevio.ufo_browser

import android.app.NotificationManager
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import app.snackbar.SnackbarActionView
import app.util.SettingsStore
import com.sun.net.httpserver.HttpServer
import download2.MediaStoreStandIn
import download2.workManagerForThisTest
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** From the start: a page's download of a file served on loopback, to the "open" snackbar. */
@RunWith(HostRunner::class)
class PageDownloadTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * 3000 bytes whose values cycle through 0..250, so a truncated, shifted or reordered copy
     * differs from body in the byte-for-byte comparison.
     */
    private val body = ByteArray(3000) { (it % 251).toByte() }
    private val halfSent = CountDownLatch(1)
    private val release = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free loopback port, which the tests read back through
     * server.address.port; start() runs only after both contexts are registered.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/files/report.pdf") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Only the first 1000 of the declared 3000 bytes go out, flushed, so the client is
            // already reading before halfSent opens.
            exchange.responseBody.write(body, 0, 1000)
            exchange.responseBody.flush()
            halfSent.countDown()
            // Holds the handler until a test counts release down, or for at most 10 seconds; once
            // release is zero every later request passes straight through.
            release.await(10, TimeUnit.SECONDS)
            exchange.responseBody.write(body, 1000, body.size - 1000)
            exchange.close()
        }
        createContext("/broken.zip") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        start()
    }

    /**
     * Nothing a test started runs on into the next: it returns once every download and completion worker has finished
     * and what they posted has run (a cancelled copy outlives its CANCELLED work, so its test waits for that copy itself).
     */
    @After
    fun stop() {
        val work = androidx.work.WorkManager.getInstance(context)
        val workers = listOf(com.sylevio.ufo_browser.download.FileDownloadWorker::class.java, com.sylevio.ufo_browser.download.DownloadCompleteWorker::class.java)
        // takeIf turns false into null so waitFor keeps polling; every WorkInfo under each
        // worker's class-name tag must be finished, and a tag with no work counts as finished.
        waitFor("the downloads' end") { workers.all { type -> work.getWorkInfosByTag(type.name).get().all { it.state.isFinished } }.takeIf { it } }
        ShadowLooper.idleMainLooper()
        server.stop(0)
    }

    /**
     * Up to 400 tries 25 ms apart, about 10 seconds, idling the main looper before each check so
     * posted UI work runs; returns the first non-null value, else fails naming what.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * A notification without a title shows up here as the string "null".
     */
    private fun titles() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence("android.title").toString() }

    /**
     * Depth-first search that returns the first view of the type in child order, or null.
     */
    private fun <T : View> viewIn(type: Class<T>, view: View): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewIn(type, view.getChildAt(it)) }
        else -> null
    }
    private fun snackbarIn(view: View): SnackbarActionView? = viewIn(SnackbarActionView::class.java, view)

    private lateinit var media: MediaStoreStandIn
    private fun rowNamed(name: String) = media.rows.entries.firstOrNull { it.value.getAsString("_display_name") == name }

    private fun mainScreen(): MainActivity {
        workManagerForThisTest(context)
        media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        setupDone()
        return Start.launch(null) as MainActivity
    }

    @Test
    fun pageDownloadEndsInDownloadsWithNotificationsAndTheOpenSnackbar() {
        val activity = mainScreen()
        val url = "http://127.0.0.1:${server.address.port}/files/report.pdf"
        val page = activity.currentPage!!
        // A lambda so the same download can be started again at the end of the test.
        val download = { shadowOf(page).downloadListener.onDownloadStart(url, "test-agent", "attachment; filename=\"report.pdf\"", "application/pdf", body.size.toLong()) }
        download()

        // The progress notification while the bytes arrive, then the finished one and the snackbar.
        waitFor("the progress notification") { (halfSent.count == 0L && "report.pdf" in titles()).takeIf { it } }
        release.countDown()
        val snackbar = waitFor("the finished snackbar") { snackbarIn(activity.window.decorView) }
        // The notice and the snackbar come from the finished download's DownloadCompleteWorker, its notice in place of the download's own.
        val completion = androidx.work.WorkManager.getInstance(context).getWorkInfosByTag(com.sylevio.ufo_browser.download.DownloadCompleteWorker::class.java.name)
        // singleOrNull keeps waiting until exactly one completion work exists and it has
        // SUCCEEDED.
        waitFor("the completion work") { completion.get().singleOrNull()?.state?.takeIf { it == androidx.work.WorkInfo.State.SUCCEEDED } }
        assertEquals(1, titles().count { it == context.getString(R.string.download_complete) })
        assertEquals("report.pdf", snackbar.binding.messageView.text.toString())
        assertEquals("Open", snackbar.binding.button.text.toString())
        val row = rowNamed("report.pdf")!!
        assertEquals("Download", row.value.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The Downloads collection URI with the row's id appended.
        val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("${row.key}").build()
        assertArrayEquals(body, media.file(uri).readBytes())

        // Its action hands the file to FileOpenReceiver, which opens it.
        snackbar.binding.button.performClick()
        // nextStartedActivity removes each intent it returns, so other started activities are
        // passed over until a VIEW intent appears.
        val opened = waitFor("the VIEW intent") { shadowOf(context).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(uri, opened.data)
        assertEquals("application/pdf", opened.type)

        // The same name again gets " (1)".
        download()
        // release is already zero, so this second request is served without a pause.
        waitFor("the second file") { rowNamed("report (1).pdf") }
    }

    @Test
    fun serverErrorEndsInTheFailedNotificationAndToastWithNoFileLeft() {
        val activity = mainScreen()
        shadowOf(activity.currentPage).downloadListener.onDownloadStart("http://127.0.0.1:${server.address.port}/broken.zip", "test-agent", "attachment; filename=\"broken.zip\"", "application/zip", 0L)
        waitFor("the failed notification") { (context.getString(R.string.download_failed) in titles()).takeIf { it } }
        waitFor("the failed toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == "broken.zip" } }
        assertTrue(media.rows.isEmpty())
    }

    @Test
    fun cancelledDownloadEndsThroughDownloadCompleteWorkerInTheFailedNotificationAndSnackbar() {
        val activity = mainScreen()
        val url = "http://127.0.0.1:${server.address.port}/files/report.pdf"
        shadowOf(activity.currentPage).downloadListener.onDownloadStart(url, "test-agent", "attachment; filename=\"report.pdf\"", "application/pdf", body.size.toLong())
        waitFor("the progress notification") { (halfSent.count == 0L && "report.pdf" in titles()).takeIf { it } }
        // Cancels while the handler is still held after 1000 bytes, so the copy is in the middle
        // of a read.
        androidx.work.WorkManager.getInstance(context).cancelAllWork()
        waitFor("the failed snackbar") { viewIn(app.snackbar.SnackbarView::class.java, activity.window.decorView) }
        // The whole title list is the failed notice alone, so the progress notification no longer
        // shows.
        assertEquals(listOf(context.getString(R.string.download_failed)), titles())
        // The cancelled copy stops at its next read: once the server sends on, it ends by removing its partial file.
        release.countDown()
        waitFor("the cancelled download's end") { media.rows.isEmpty().takeIf { it } }
    }

    @Test
    fun dataUrlIsDecodedThroughTheBridgeAndOpened() {
        val activity = mainScreen()
        val page = activity.currentPage!!
        val dataUrl = "data:text/plain;base64,aGVsbG8sIHdvcmxk"
        // A data: URL with an empty Content-Disposition goes to the page's script and not to HTTP.
        shadowOf(page).downloadListener.onDownloadStart(dataUrl, "test-agent", "", "text/plain", 12L)
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("getBase64FromBlobData"))
        // The page's script answers through the bridge.
        val bridge = shadowOf(page).getJavascriptInterface("appJsInterface") as com.sylevio.ufo_browser.view.main.js.WebViewInterface
        bridge.getBase64FromBlobData("", dataUrl)
        val opened = waitFor("the VIEW intent") { shadowOf(context).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("text/plain", opened.type)
        // The opened Uri's path is a local file that holds the decoded text.
        assertEquals("hello, world", java.io.File(opened.data!!.path!!).readText())
    }
}
