package com.sylevio.ufo_browser

import app.lambda.FontApplyAction
import app.util.SettingsStore
import com.sun.net.httpserver.HttpServer
import download2.workManagerForThisTest
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 17 from the start: "apply" on a font family's specimen page fetches its zip (served on loopback), unpacks it into files/fonts and selects its regular style. */
@RunWith(HostRunner::class)
class FontFamilyTest {
    @Test
    fun familyZipUnpacksIntoFilesFontsAndItsRegularStyleIsChosen() {
        val context = RuntimeEnvironment.getApplication()
        workManagerForThisTest(context)
        download2.DownloadScheduler.workManager = androidx.work.WorkManager.getInstance(context)
        val font = ByteArray(64) { 1 }
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                for (name in listOf("OFL.txt", "Abc-Bold.ttf", "Abc-Regular.ttf")) {
                    it.putNextEntry(ZipEntry(name))
                    it.write(font)
                    it.closeEntry()
                }
            }
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/download") { exchange ->
            val ok = exchange.requestURI.query == "family=Abc"
            exchange.sendResponseHeaders(if (ok) 200 else 404, if (ok) zip.size.toLong() else -1)
            if (ok) exchange.responseBody.write(zip)
            exchange.close()
        }
        server.start()
        try {
            setupDone()
            val activity = Start.launch(null) as MainActivity
            activity.currentPage!!.loadUrl("http://127.0.0.1:${server.address.port}/specimen/Abc")
            FontApplyAction("Abc", activity, 5).invoke(null)

            val end = System.currentTimeMillis() + 8000
            while (SettingsStore.preferences.getString("keyFontName", null) == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(25)
            }
            assertEquals("files: " + File(context.filesDir, "fonts").walk().toList(), "/fonts/googlefont/Abc/Abc-Regular.ttf", SettingsStore.preferences.getString("keyFontName", null))
            assertArrayEquals(font, File(context.filesDir, "fonts/googlefont/Abc/Abc-Regular.ttf").readBytes())
            assertFalse("the archive is removed once unpacked", File(context.filesDir, "fonts/Abc.zip").exists())
        } finally {
            server.stop(0)
        }
    }
}
