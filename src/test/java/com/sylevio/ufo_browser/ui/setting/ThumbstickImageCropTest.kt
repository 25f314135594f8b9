/*
 * Follows a picked image from the system picker to the face of the main screen's thumbstick.
 * PickedImages supplies the display name and the shadow content resolver serves the PNG bytes. The
 * test goes from the main screen through settings and the thumbstick hub to the display screen,
 * replaying each started-for-result intent. It then imports, crops and saves the image, and passes
 * each screen's result back up the chain in reverse so that the main screen redraws the stick.
 * Decoding, cropping and drawing happen asynchronously, so each stage waits with waitUntil.
 */
package com.sylevio.ufo_browser.ui.setting

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FileAdapter
import app.browser.actions.ToolbarFunction
import app.ui.CropFragment
import app.util.SettingsStore
import com.google.android.material.imageview.ShapeableImageView
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.launchMain
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import com.sylevio.ufo_browser.setupDone
import com.sylevio.ufo_browser.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * From the start: an image imported on the display settings screen, cropped, is the stick's face.
 * Native graphics: the crop view's ImageView decodes the file through its descriptor, which legacy graphics cannot.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThumbstickImageCropTest {

    /** The system picker's source: one PNG named picked.png. */
    class PickedImages : ContentProvider() {
        /**
         * Only getType and query carry data; insert, delete and update do nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Every query gets one row whose _display_name is "picked.png", whatever the projection;
         * this becomes originFileName and the name of the imported copy.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf<Any>("picked.png")) }
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun importedImageIsCroppedStoredAndSetOnTheStick() {
        val context = RuntimeEnvironment.getApplication()
        // A 64×48 red PNG: it is not square, so a square crop must change at least one side.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://test.picked/1")
        // The resolver returns these bytes for this URI, while the provider registered under the
        // same authority answers the name query.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        // The authority must match the URI's host, "test.picked".
        Robolectric.buildContentProvider(PickedImages::class.java).create(ProviderInfo().apply { authority = "test.picked" })

        setupDone()
        val main = launchMain()
        // Settings → Thumbstick → Display.
        main.openFunction(ToolbarFunction.FUNC_SETTING)
        val toSettings = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, toSettings.intent).setup().get()
        settings.binding.thumbstickItem.performClick()
        val toHub = shadowOf(settings).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(ThumbstickSettingActivity::class.java, toHub.intent).setup().get()
        hub.displayItem.performClick()
        val toDisplay = shadowOf(hub).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ThumbstickDisplaySettingActivity::class.java, toDisplay.intent).setup().get()
        // With no image yet the preview still stands out from the screen's white.
        val shot = Bitmap.createBitmap(screen.window.decorView.width, screen.window.decorView.height, Bitmap.Config.ARGB_8888)
        screen.window.decorView.draw(android.graphics.Canvas(shot))
        val at = IntArray(2).also { screen.binding.previewImage.getLocationInWindow(it) }
        // The whole window is drawn and the preview's centre is sampled at its window offset.
        assertTrue(shot.getPixel(at[0] + screen.binding.previewImage.width / 2, at[1] + screen.binding.previewImage.height / 2) != Color.WHITE)

        // The image row opens the picker dialog; its import button asks the system for an image.
        screen.binding.thumbstickImageItem.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's positive button is the import button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // RESULT_OK with the URI as data stands for the picker returning the image.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { screen.thumbstickBitmap != null }
        // The import copies the bytes unchanged under the provider's display name.
        assertArrayEquals(png, File(context.filesDir, "thumbStickImage/picked.png").readBytes())
        assertEquals("picked.png", screen.originFileName)

        // A tap on the preview crops; confirming shows the crop on the preview.
        screen.binding.previewImage.performClick()
        ShadowLooper.idleMainLooper()
        val crop = screen.supportFragmentManager.findFragmentByTag("CropFragment") as CropFragment
        val before = screen.thumbstickBitmap
        crop.binding.confirmButton.performClick()
        // The crop produces a new bitmap object, so an identity check detects it.
        waitUntil { screen.thumbstickBitmap !== before }
        val cropped = screen.thumbstickBitmap!!
        // From 64×48, at least one side must differ.
        assertTrue(cropped.width != before!!.width || cropped.height != before.height)
        // The crop keeps the frame's square proportions.
        assertEquals(cropped.width.toFloat(), cropped.height.toFloat(), 1f)
        assertTrue((screen.binding.previewImage.drawable as android.graphics.drawable.BitmapDrawable).bitmap === cropped)

        // Saving stores the crop under thumbStickImage; the picker's grid lists it.
        screen.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Back opens the exit sheet tagged thumbstickExit, and its positive button saves.
        screen.supportFragmentManager.findFragmentByTag("thumbstickExit")!!.requireView()
            .findViewById<android.view.View>(R.id.positiveBtn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The display settings are stored as one string under keyThumbStickDisplayDisplay.
        val stored = ThumbstickDisplayData.from(SettingsStore.preferences.getString("keyThumbStickDisplayDisplay", null))
        assertEquals("picked.png", stored.originFileName)
        val face = File(context.filesDir, "thumbStickImage/" + stored.fileName)
        // The crop is saved beside the original under a different name; originFileName still
        // records "picked.png".
        assertTrue(face.isFile && stored.fileName != "picked.png")
        assertEquals(listOf(cropped.width, cropped.height), android.graphics.BitmapFactory.decodeFile(face.path).let { listOf(it.width, it.height) })
        screen.binding.thumbstickImageItem.performClick()
        // Reopening the picker lists the saved crop in its grid.
        val grid = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.file_list)!!.adapter as FileAdapter
        assertTrue(grid.files.contains(face))

        // The main screen draws the stick from the stored face.
        shadowOf(hub).receiveResult(toDisplay.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(settings).receiveResult(toHub.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        shadowOf(main).receiveResult(toSettings.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        val stick = main.jogButtonLayoutBinding.jogButton
        // The stick holds exactly one ShapeableImageView, the face.
        val faceView = (0 until stick.childCount).map { stick.getChildAt(it) }.filterIsInstance<ShapeableImageView>().single()
        fun centre() = Bitmap.createBitmap(faceView.width, faceView.height, Bitmap.Config.ARGB_8888).also { faceView.draw(android.graphics.Canvas(it)) }
            .let { it.getPixel(it.width / 2, it.height / 2) }
        // The face loads asynchronously; red can only come from the picked image.
        waitUntil { centre() == Color.RED }
    }
}
