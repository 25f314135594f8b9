package com.sylevio.ufo_browser.ui

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.sylevio.ufo_browser.R
import geometry.TransformedShape
import imaging.ImageFrame

/**
 * Scans QR codes with the back camera. app.ui.actions.QrScanResultObserver takes the camera
 * provider (starting the camera once the camera permission is granted, asking for it with request
 * code 1 otherwise) and the barcodes of each analysed frame; actions.ListenerDispatcher kind 7 hands
 * scannedUrl back to MainActivity as extraLinkUrl (and extraNewPage).
 */
class QrScannerActivity : AppCompatActivity() {
    /** The link of the sheet on show; while it is non-blank, new scans are ignored. */
    @JvmField
    var scannedUrl: String = ""

    @JvmField
    var cameraProvider: ProcessCameraProvider? = null

    /** The barcodes found in the latest analysed frame. */
    @JvmField
    val barcodes = MutableLiveData<List<TransformedShape>>()

    @JvmField
    val analysis = ImageAnalysis()

    private val scanner = BarcodeScanner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)
        // QrScanResultObserver takes each frame's barcodes and, once ready, the camera provider.
        val observer = app.ui.actions.QrScanResultObserver(this)
        barcodes.observe(this, observer)
        val provider = ProcessCameraProvider.getInstance(this)
        provider.addListener({ observer.cameraProvider(provider.get()) }, ContextCompat.getMainExecutor(this))
    }

    /** Binds frame analysis to this screen's lifecycle; needs the camera provider. */
    fun startCamera() {
        val provider = cameraProvider ?: return
        analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { image -> analyze(image) }
        provider.unbindAll()
        provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
    }

    private fun analyze(image: ImageProxy) {
        scanner.process(ImageFrame(image.toBitmap(), image.rotationDegrees))
            .addOnSuccessListener { barcodes.value = it }
            .addOnCompleteListener { image.close() }
    }

    override fun onDestroy() {
        scanner.close()
        super.onDestroy()
    }

    /** The camera starts once the permission is granted; refused, the scanner closes. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    /** Its type is z9.SystemBarsController, as TaskCallbackAdapter (kind 22) names it when it reads the companion. */
    companion object : z9.SystemBarsController()
}
