/*
 * Two Robolectric tests of custom fonts: one fetches a family zip from the font host and checks
 * how it is unpacked and chosen, the other lists installed font files and checks that the chosen
 * one reaches the page's script. serveFontHost makes a self-signed PKCS12 key with keytool, names
 * it as the JVM's trust store through system properties, and installs a ProxySelector that sends
 * that host's requests to an HTTP proxy on a loopback ServerSocket. A daemon thread accepts each
 * CONNECT, wraps the tunnel in server-side TLS and answers one request per connection. fresh
 * clears the font preferences before each test, and restore undoes the socket, proxy and
 * trust-store settings afterwards.
 */
package com.sylevio.ufo_browser

import android.app.Activity
import app.util.SettingsStore
import download2.workManagerForThisTest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the start. The font host keeps its name: the JVM's proxy setting sends its requests
 * to a tunnel on loopback, answered here over TLS with a certificate made for that name and
 * trusted for this test only.
 */
@RunWith(HostRunner::class)
class FontFamilyTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Sixty-four bytes of 1; three such bytes encode in base64 as AQEB, the data prefix the last
     * assertion looks for.
     */
    private val font = ByteArray(64) { 1 }
    /**
     * Read when the test instance is built, before any test replaces it, so restore can put it
     * back.
     */
    private val previousProxy = ProxySelector.getDefault()
    private lateinit var fontHost: ServerSocket

    @Before
    fun fresh() {
        // commit writes synchronously; the first test's wait loop ends as soon as keyFontName is
        // non-null, so a leftover value would end it at once.
        SettingsStore.preferences.edit().remove("keyFontName").remove("keyUseCustomFont").commit()
        setupDone()
    }

    @After
    fun restore() {
        // Only the first test starts the host; closing it makes accept throw, which ends the
        // daemon thread's loop.
        if (::fontHost.isInitialized) fontHost.close()
        ProxySelector.setDefault(previousProxy)
        for (key in listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) System.clearProperty(key)
    }

    /**
     * Reads one byte at a time up to the newline, or the end of the stream, and trim drops the
     * '\r'; nothing past the line is taken from the raw socket, so the TLS handshake that follows
     * the CONNECT headers stays unread.
     */
    private fun line(input: InputStream) = generateSequence { input.read().takeIf { it >= 0 } }
        .takeWhile { it != '\n'.code }.map { it.toChar() }.joinToString("").trim()

    /** fonts.google.com on loopback: each request path goes to [answer], which gives the body of a 200 or null for a 404. */
    private fun serveFontHost(answer: (String) -> ByteArray?) {
        // Deleted at once so that keytool creates the store itself at this path.
        val store = File.createTempFile("fonthost", ".p12").apply { delete(); deleteOnExit() }
        // Uses the running JDK's keytool; waitFor blocks until the store is written, before it is
        // loaded below.
        ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keyalg", "RSA", "-alias", "host",
            "-dname", "CN=fonts.google.com", "-ext", "SAN=dns:fonts.google.com", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", "secret", "-keypass", "secret").start().waitFor()
        // The same store serves as trust store, so its self-signed certificate is its own trust
        // anchor.
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        val tls = SSLContext.getInstance("TLS")
        tls.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "secret".toCharArray()) }.keyManagers, null, null)
        // Port 0 takes a free port; only the loopback address is bound.
        fontHost = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        ProxySelector.setDefault(object : ProxySelector() {
            // Only the font host goes through the tunnel; every other address connects directly.
            override fun select(uri: URI) = listOf(if (uri.host == "fonts.google.com") Proxy(Proxy.Type.HTTP, fontHost.localSocketAddress) else Proxy.NO_PROXY)
            override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
        })
        thread(isDaemon = true) {
            while (true) {
                val tunnel = try { fontHost.accept() } catch (e: IOException) { break }
                // Skips the CONNECT line and its headers up to the blank line.
                while (line(tunnel.getInputStream()).isNotEmpty()) {}
                tunnel.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                // TLS is layered over the open tunnel, and autoClose true lets closing it also
                // close the tunnel.
                val secure = tls.socketFactory.createSocket(tunnel, "fonts.google.com", 443, true) as SSLSocket
                secure.useClientMode = false
                // The request line is method, path and version, split on spaces; the path is the
                // second field.
                val path = line(secure.inputStream).split(" ")[1]
                while (line(secure.inputStream).isNotEmpty()) {}
                val body = answer(path)
                // Content-Length with Connection: close tells the client where the body ends; a
                // null answer gives a 404 with an empty body.
                secure.outputStream.write(("HTTP/1.1 ${if (body != null) "200 OK" else "404 Not Found"}\r\nContent-Length: ${body?.size ?: 0}\r\n" +
                    "Connection: close\r\n\r\n").toByteArray() + (body ?: ByteArray(0)))
                secure.close()
            }
        }
    }

    @Test
    fun specimenPageDialogFetchesTheFamilyZipUnpacksItIntoFilesFontsAndChoosesItsRegularStyle() {
        workManagerForThisTest(context)
        // The scheduler is handed this test's WorkManager so that the download work runs in it.
        download2.DownloadScheduler.workManager = androidx.work.WorkManager.getInstance(context)
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                // The last entry lies in a folder that has no entry of its own in the zip.
                for (name in listOf("OFL.txt", "Abc-Bold.ttf", "Abc-Regular.ttf", "static/Abc-Italic.ttf")) {
                    it.putNextEntry(ZipEntry(name))
                    it.write(font)
                    it.closeEntry()
                }
            }
        }.toByteArray()
        // Only the family's download path gets the zip; every other path gets a 404.
        serveFontHost { path -> zip.takeIf { path == "/download?family=Abc" } }
        val activity = Start.launch(null) as MainActivity
        activity.currentPage!!.loadUrl("https://fonts.google.com/specimen/Abc")
        // The address bar's centre offers the family; "apply" fetches it.
        activity.headLayoutBinding.centerFrame.performClick()
        // Runs the click's posted work so that the dialog fragment is added before it is looked
        // up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("MessageDialogFragment") as app.ui.MessageDialogFragment
        dialog.binding.positiveButton.performClick()

        // Twenty seconds, longer than waitUntil's five, as fetching and unpacking run off the main
        // thread.
        val end = System.currentTimeMillis() + 20000
        while (SettingsStore.preferences.getString("keyFontName", null) == null && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        // Of the Bold, Regular and Italic files, the Regular one is chosen, stored as a path under
        // the files folder.
        assertEquals("/fonts/googlefont/Abc/Abc-Regular.ttf", SettingsStore.preferences.getString("keyFontName", null))
        assertArrayEquals(font, File(context.filesDir, "fonts/googlefont/Abc/Abc-Regular.ttf").readBytes())
        // A subfolder without its own entry in the zip (as Google's zips have) is made for its files.
        assertArrayEquals(font, File(context.filesDir, "fonts/googlefont/Abc/static/Abc-Italic.ttf").readBytes())
        assertFalse("the archive is removed once unpacked", File(context.filesDir, "fonts/Abc.zip").exists())
    }

    @Test
    fun settingsFontListsTheInstalledFontsAndTheChosenOneRestylesThePage() {
        // Written straight into the fonts folder, as an installed family would be.
        for (name in listOf("googlefont/Abc/Abc-Regular.ttf", "googlefont/Xyz/Xyz-Regular.otf")) {
            File(context.filesDir, "fonts/$name").apply { parentFile!!.mkdirs() }.writeBytes(font)
        }
        val activity = Start.launch(null) as MainActivity
        activity.openFunction(app.browser.actions.ToolbarFunction.FUNC_SETTING)
        // Robolectric records the start without running it, so each screen is built from its
        // recorded intent.
        val settingsIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(com.sylevio.ufo_browser.ui.setting.SettingsActivity::class.java, settingsIntent).setup().get()
        settings.binding.fontItem.performClick()
        val fontIntent = shadowOf(settings).nextStartedActivityForResult.intent
        val fonts = Robolectric.buildActivity(com.sylevio.ufo_browser.ui.FontActivity::class.java, fontIntent).setup().get()

        val list = fonts.binding.headers as androidx.recyclerview.widget.RecyclerView
        // Measure and layout make the RecyclerView bind its rows, which
        // findViewHolderForAdapterPosition needs in order to return them.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Each row's first child shows the file name without its extension, in the order checked.
        assertEquals(listOf("Abc-Regular", "Xyz-Regular"), rows.map { (it as android.view.ViewGroup).getChildAt(0).let { text -> (text as android.widget.TextView).text.toString() } })
        rows[1].performClick()
        assertTrue(SettingsStore.preferences.getBoolean("keyUseCustomFont", false))
        assertEquals("/fonts/googlefont/Xyz/Xyz-Regular.otf", SettingsStore.preferences.getString("keyFontName", null))

        // Back through the settings to the page, which loads again in the font.
        shadowOf(settings).receiveResult(fontIntent, shadowOf(fonts).resultCode, shadowOf(fonts).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        shadowOf(activity).receiveResult(settingsIntent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        val page = activity.currentPage!!
        // A page start and finish make the main screen inject its style script, which carries the
        // chosen font as base64 data.
        shadowOf(page).webViewClient.onPageStarted(page, "https://example.org/", null)
        shadowOf(page).webViewClient.onPageFinished(page, "https://example.org/")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("@font-face{font-family:customFont;src:url(data:font/ttf;base64,AQEB"))
    }
}
