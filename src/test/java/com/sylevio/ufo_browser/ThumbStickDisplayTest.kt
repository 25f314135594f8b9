/*
 * Drives the thumbstick display settings from the main screen and checks that the saved look
 * reaches the stick there. The first test opens Settings, then the thumbstick screen, then the
 * display screen. It picks a colour and a cut corner, saves through the exit sheet, and hands each
 * result back to the screen that opened it, innermost first. The second test serves a PNG from a
 * local HttpServer and loads its address in the main screen. It waits until the main screen starts
 * the display screen for a result, then checks the copied file and the stored display data after
 * saving.
 */
package com.sylevio.ufo_browser

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import app.browser.actions.ToolbarFunction
import app.util.SettingsStore
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CutCornerTreatment
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** From the start: the display settings, reached from the main screen, change the stick there. */
@RunWith(HostRunner::class)
class ThumbStickDisplayTest {
    @Test
    fun savedDisplaySettingsRedrawTheStickOnTheMainScreen() {
        setupDone()
        val main = Start.launch(null) as MainActivity

        // Settings → Thumbstick → Display.
        main.openFunction(ToolbarFunction.FUNC_SETTING)
        // The IntentForResult is kept so its intent can match the request when the result is
        // handed back.
        val toSettings = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, toSettings.intent).setup().get()
        settings.binding.thumbstickItem.performClick()
        val toHub = shadowOf(settings).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(ThumbstickSettingActivity::class.java, toHub.intent).setup().get()
        hub.displayItem.performClick()
        val toDisplay = shadowOf(hub).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ThumbstickDisplaySettingActivity::class.java, toDisplay.intent).setup().get()

        // A colour face with a cut corner, saved on leaving.
        screen.binding.thumbstickColorItem.performClick()
        val colorDialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        (shadowOf(colorDialog).view as EditText).setText("#FF112233")
        colorDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Turning round corner off for the top-left corner should give it a cut corner on the
        // stick.
        screen.binding.topLeftCorner.setRoundCorner(false)
        // Leaving the screen shows the sheet tagged "thumbstickExit"; its positive button saves
        // the settings before the screen's result is read.
        screen.onBackPressed()
        ShadowLooper.idleMainLooper()
        screen.supportFragmentManager.findFragmentByTag("thumbstickExit")!!.requireView()
            .findViewById<android.view.View>(R.id.positiveBtn)!!.performClick()
        ShadowLooper.idleMainLooper()

        // Each screen hands its result back to the one that opened it.
        shadowOf(hub).receiveResult(toDisplay.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(settings).receiveResult(toHub.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        shadowOf(main).receiveResult(toSettings.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()

        val stick = main.jogButtonLayoutBinding.jogButton
        // The stick must have exactly one ShapeableImageView child, the face; single fails
        // otherwise.
        val face = (0 until stick.childCount).map { stick.getChildAt(it) }.filterIsInstance<ShapeableImageView>().single()
        // The Long 0xFF112233 becomes a negative Int with the same bits, which is how
        // ColorDrawable reports the colour.
        assertEquals(0xFF112233.toInt(), (face.drawable as ColorDrawable).color)
        assertTrue(face.shapeAppearanceModel.topLeftCorner is CutCornerTreatment)
    }

    @Test
    fun imageSetFromThePageIsStoredUnderThumbStickImageAndKeptOnSave() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        download2.workManagerForThisTest(context)
        // DownloadScheduler is given this context's WorkManager for the image download.
        download2.DownloadScheduler.workManager = androidx.work.WorkManager.getInstance(context)
        // An 8×8 PNG encoded in memory; the same bytes are served and later compared with the
        // stored file.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/img/face.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            setupDone()
            val main = Start.launch(null) as MainActivity
            // The long-press menu's "set as thumbstick image" on an image of the page.
            app.browser.actions.WebPageHelpersKt.loadUrl(main, "http://127.0.0.1:${server.address.port}/img/face.png")
            var toDisplay: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            // Polls for up to 8 seconds, idling the main looper every 25 ms, until the main screen
            // starts the display screen for a result.
            val end = System.currentTimeMillis() + 8000
            while (toDisplay == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                toDisplay = shadowOf(main).nextStartedActivityForResult
                Thread.sleep(25)
            }
            // The !! fails the test if nothing was started in time; the file name extra is the
            // last segment of the image's path.
            assertEquals("face.png", toDisplay!!.intent.getStringExtra("extFileName"))
            // The downloaded image is stored under filesDir/thumbStickImage with that name, byte
            // for byte.
            assertArrayEquals(png, java.io.File(context.filesDir, "thumbStickImage/face.png").readBytes())

            // The display screen shows it; saving keeps it, and the main screen redraws the stick.
            val screen = Robolectric.buildActivity(ThumbstickDisplaySettingActivity::class.java, toDisplay.intent).setup().get()
            assertEquals("face.png", screen.originFileName)
            screen.onBackPressed()
            ShadowLooper.idleMainLooper()
            screen.supportFragmentManager.findFragmentByTag("thumbstickExit")!!.requireView()
                .findViewById<android.view.View>(R.id.positiveBtn)!!.performClick()
            ShadowLooper.idleMainLooper()
            shadowOf(main).receiveResult(toDisplay.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            // The saved display data is read back from the stored string and parsed with
            // ThumbstickDisplayData.from.
            val stored = com.sylevio.ufo_browser.model.ThumbstickDisplayData.from(SettingsStore.preferences.getString("keyThumbStickDisplayDisplay", null))
            assertEquals("face.png", stored.originFileName)
            assertEquals(com.sylevio.ufo_browser.model.ThumbstickDisplayData.STYLE_IMAGE, stored.sourceType)
        } finally {
            // Stops the server even when an assertion fails; 0 means no delay before closing.
            server.stop(0)
        }
    }
}
