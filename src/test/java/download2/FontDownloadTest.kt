package download2

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import com.sylevio.ufo_browser.HostRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 17: a font family's zip, served on loopback as Google Fonts' download URL, lands in files/fonts. */
@RunWith(HostRunner::class)
class FontDownloadTest {
    @Test
    fun fontFamilyZipLandsInFilesFonts() {
        val context = RuntimeEnvironment.getApplication()
        workManagerForThisTest(context)
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("static/Abc-Regular.ttf"))
                it.write(ByteArray(64) { 1 })
                it.closeEntry()
            }
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/download") { exchange ->
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/download?family=Abc"
            val id = runBlocking { DownloadScheduler.enqueue(url, "fonts", "Abc") }
            var info: WorkInfo? = null
            for (i in 0 until 400) {
                ShadowLooper.idleMainLooper()
                info = WorkManager.getInstance(context).getWorkInfoById(id).get()
                if (info.state.isFinished) break
                Thread.sleep(25)
            }
            assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
            // The family name (the one caller's third argument) names the file; the sniffed type adds ".zip".
            assertEquals("Abc.zip", info.outputData.getString("key_file_name"))
            assertEquals("application/zip", info.outputData.getString("key_mimetype"))
            assertArrayEquals(zip, File(context.filesDir, "fonts/Abc.zip").readBytes())
        } finally {
            server.stop(0)
        }
    }
}
