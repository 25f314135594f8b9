/*
 * Checks QrScannerActivity's camera-permission handling, its frame analysis, and the round trip
 * from the main screen's scanner function back to a newly opened page. frame builds test input: a
 * value is encoded by QrEncoder into a 240 by 240 bitmap, and null gives a blank white one. Frames
 * are fed straight to the activity's analysis, and the main looper is idled afterwards so that
 * posted results reach barcodes and the result sheet. idle polls a condition for up to five
 * seconds, advancing the looper 20 ms each round.
 */
package com.sylevio.ufo_browser.ui

import com.sylevio.ufo_browser.setupDone
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import app.qr.QrEncoder
import com.sylevio.ufo_browser.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import app.browser.actions.ToolbarFunction
import app.ui.dialog.MessageSheet
import app.util.SettingsStore
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.AppDatabase
import java.time.Duration

@RunWith(HostRunner::class)
class QrScannerTest {
    private fun open() = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()

    /** A camera frame: a picture of the value's QR code, or of nothing (a white frame). */
    private fun frame(value: String?) = ImageProxy(value?.let { QrEncoder(it, null, "TEXT_TYPE", 240).bitmap() }
        ?: Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }, 0)

    @Test
    fun withThePermissionGrantedAFrameReachesTheBarcodesWithItsValue() {
        val activity = open()
        // The camera provider is assigned before the grant is reported, so it is already in place
        // when the granted path runs.
        activity.cameraProvider = ProcessCameraProvider.getInstance(activity).get()
        // Request code 1 is the code the scanner uses when it asks for the camera permission, as
        // the refused test checks.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val frame = frame("https://example.org/a")
        activity.analysis.analyze(frame)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://example.org/a"), activity.barcodes.value!!.map { it.name })
        // The analyzer has to close every frame it handles; an unclosed frame would fail this
        // check.
        assertTrue(frame.closed)
    }

    @Test
    fun withThePermissionRefusedTheScannerCloses() {
        val activity = open()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the scanner without a granted camera permission makes it request that permission
        // with code 1.
        assertEquals(1, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }

    /** From the main screen's scanner function, a scanned link comes back and opens in a new page. */
    @Test
    fun aScannedLinkOpensInANewPageOfTheMainScreen() {
        setupDone()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { main.currentPage != null }
        val firstPage = main.currentPage
        main.openFunction(ToolbarFunction.FUNC_QR_SCANNER)
        val started = shadowOf(main).nextStartedActivityForResult.intent
        // The permission is granted before the scanner is built, so the scanner goes straight to
        // scanning instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun scan(value: String?) {
            scanner.analysis.analyze(frame(value))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A frame with no code, and a code whose value is not an http(s) link, are passed over: no sheet.
        for (value in listOf(null, "WIFI:S:home;T:WPA;P:secret;;")) {
            scan(value)
            // A passed-over frame leaves scannedUrl empty and shows no sheet tagged qrScanner.
            assertEquals("", scanner.scannedUrl)
            assertNull(scanner.supportFragmentManager.findFragmentByTag("qrScanner"))
        }

        // A link shows the sheet with it; "yes" (a new page) hands it back to the main screen.
        scan("https://qr.example.net/one")
        val sheet = scanner.supportFragmentManager.findFragmentByTag("qrScanner") as MessageSheet
        assertEquals("https://qr.example.net/one", sheet.binding.subtitle.text.toString())
        assertEquals("Open in new page", sheet.binding.message.text.toString())
        // The positive button sets the result and finishes the scanner; that result is then handed
        // to the main screen by hand.
        sheet.binding.positiveBtn.performClick()
        assertTrue(scanner.isFinishing)
        shadowOf(main).receiveResult(started, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The wait ends only when a page other than firstPage is current and that page has loaded
        // the scanned link.
        idle { main.currentPage !== firstPage && main.currentPage?.let { shadowOf(it).lastLoadedUrl } == "https://qr.example.net/one" }
    }

    private fun idle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
