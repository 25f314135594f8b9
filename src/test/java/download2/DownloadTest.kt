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
    private lateinit var server: HttpServer
    private lateinit var media: MediaStoreStandIn

    @Before
    fun setUp() {
        workManagerForThisTest(context)
        media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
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
