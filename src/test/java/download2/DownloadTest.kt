package download2

import android.app.NotificationManager
import android.content.Context
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.download.FileDownloadWorker
import app.browser.actions.DownloadArgsBuilder
import kotlin.jvm.internal.Ref
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 16: a file served on loopback, downloaded the way the page's download listener queues it. */
@RunWith(HostRunner::class)
class DownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val body = ByteArray(3000) { (it % 251).toByte() }
    private val halfSent = CountDownLatch(1)
    private val release = CountDownLatch(1)
    private lateinit var server: HttpServer
    private lateinit var media: MediaStoreStandIn

    @Before
    fun setUp() {
        workManagerForThisTest(context)
        media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/report.pdf") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body, 0, 1000)
            exchange.responseBody.flush()
            halfSent.countDown()
            release.await(10, TimeUnit.SECONDS)
            exchange.responseBody.write(body, 1000, body.size - 1000)
            exchange.close()
        }
        server.createContext("/broken.zip") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** What the page's download listener ends in (ResolveDownloadJob): the resolved name, then the worker. */
    private fun enqueuePageDownload(url: String, mimeType: String?): UUID {
        val (name, notFound) = runBlocking { DownloadScheduler.probe(url, null, mimeType) }
        val args = DownloadArgsBuilder(url, "http://127.0.0.1/page.html", "test-agent", Ref.ObjectRef<String>().apply { element = name }, Ref.BooleanRef().apply { element = notFound }, mimeType)
        return FileDownloadWorker.enqueue(context, args).id
    }

    private fun await(id: UUID, whileRunning: () -> Unit = {}): WorkInfo {
        val workManager = WorkManager.getInstance(context)
        repeat(400) {
            ShadowLooper.idleMainLooper()
            whileRunning()
            val info = workManager.getWorkInfoById(id).get()
            if (info.state.isFinished) return info
            Thread.sleep(25)
        }
        throw AssertionError("download did not finish")
    }

    private fun titles() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence("android.title").toString() }

    private fun rowNamed(name: String) = media.rows.entries.firstOrNull { it.value.getAsString("_display_name") == name }

    @Test
    fun downloadsIntoTheDownloadsCollectionWithNotifications() {
        val id = enqueuePageDownload(url("/files/report.pdf"), "application/pdf")
        var sawProgress = false
        val info = await(id) {
            if (halfSent.count == 0L && !sawProgress && "report.pdf" in titles()) {
                sawProgress = true
                release.countDown()
            }
        }
        assertTrue("progress notification while the bytes arrive", sawProgress)
        assertEquals(true, info.outputData.getBoolean("key_result", false))
        assertEquals("report.pdf", info.outputData.getString("key_file_name"))
        assertEquals("application/pdf", info.outputData.getString("key_mimetype"))
        val row = rowNamed("report.pdf")!!
        assertEquals("Download", row.value.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertArrayEquals(body, File(media.file(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("${row.key}").build()).path).readBytes())
        assertTrue(context.getString(R.string.download_complete) in titles())
        // The worker ran in the foreground: a notification id from 1 on, and the dataSync type.
        val started = generateSequence { shadowOf(context as android.app.Application).nextStartedService }.toList()
        val foreground = started.first { it.action == "ACTION_START_FOREGROUND" }
        assertTrue(foreground.getIntExtra("KEY_NOTIFICATION_ID", 0) > 0)
        assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, foreground.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0))
    }

    @Test
    fun serverErrorEndsInTheFailedNotificationWithNoFileLeft() {
        val info = await(enqueuePageDownload(url("/broken.zip"), null))
        assertEquals(false, info.outputData.getBoolean("key_result", true))
        assertTrue(media.rows.isEmpty())
        assertTrue(context.getString(R.string.download_failed) in titles())
    }

    @Test
    fun savedDataUrlBytesDownloadThroughTheFileBranch() {
        // What the JS bridge leaves for a data: URL: its decoded bytes in a cache file.
        val decoded = android.util.Base64.decode("aGVsbG8sIHdvcmxk", 0)
        val saved = File(context.cacheDir, "blob.txt").apply { writeBytes(decoded) }
        val info = await(runBlocking { DownloadScheduler.enqueue(android.net.Uri.fromFile(saved).toString(), "", null) })
        assertEquals(true, info.outputData.getBoolean("key_result", false))
        val row = rowNamed(info.outputData.getString("key_file_name")!!)!!
        assertArrayEquals(decoded, media.file(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("${row.key}").build()).readBytes())
    }
}
