package com.sylevio.ufo_browser.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.sylevio.ufo_browser.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class QrScannerTest {
    private fun open() = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()

    @After
    fun clear() = BarcodeScanner.handedIn.clear()

    @Test
    fun withThePermissionGrantedAFrameReachesTheBarcodesWithItsValue() {
        val activity = open()
        activity.cameraProvider = ProcessCameraProvider.getInstance(activity).get()
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        BarcodeScanner.handedIn.add("https://example.org/a")
        val frame = ImageProxy(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0)
        activity.analysis.analyze(frame)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://example.org/a"), activity.barcodes.value!!.map { it.name })
        assertTrue(frame.closed)
    }

    @Test
    fun withThePermissionRefusedTheScannerCloses() {
        val activity = open()
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }
}
