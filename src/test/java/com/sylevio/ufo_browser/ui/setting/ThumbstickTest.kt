/*
 * Covers the three thumbstick setting screens. The gesture map stores a function for one gesture
 * variant. The display screen keeps corner, border and colour edits until its exit sheet saves
 * them. The hub's toggles and padding rows, plus the scroll row, are checked as the main screen
 * applies them. Each screen is reached through the intent its parent starts, or built directly,
 * and the assertions read back through SettingsStore.
 */
package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import android.widget.SeekBar
import app.browser.actions.ToolbarFunction
import app.ui.dialog.JogAction
import app.util.SettingsStore
import android.content.Intent
import android.view.View
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.launchMain
import com.sylevio.ufo_browser.setupDone
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar
import com.google.android.material.shape.CornerFamily
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import com.sylevio.ufo_browser.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
class ThumbstickTest {

    @Test
    fun gestureMapStoresTheChosenFunctionForThatGesture() {
        // Settings → Thumbstick → Gestures, as a person reaches it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.thumbstickItem.performClick()
        // The hub starts the gesture screen plainly, not for a result.
        val hub = Robolectric.buildActivity(ThumbstickSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        hub.actionItem.performClick()
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(ThumbstickActionSettingActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ThumbstickActionSettingActivity::class.java, intent).setup().get()

        // The boolean tells the two LEFT entries apart; only the true one changes below.
        assertEquals(ToolbarFunction.FUNC_NONE, SettingsStore.getJogFunction(JogAction.LEFT, true))
        val row = screen.items[8] // long flick left
        row.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // clickOnItem takes a position, so it relies on the dialog's rows following the order of
        // toolbarFunctions.
        val index = screen.toolbarFunctions.indexOf(ToolbarFunction.FUNC_BACK)
        shadowOf(dialog).clickOnItem(index)
        ShadowLooper.idleMainLooper()

        assertEquals(ToolbarFunction.FUNC_BACK, SettingsStore.getJogFunction(JogAction.LEFT, true))
        assertEquals(ToolbarFunction.FUNC_NONE, SettingsStore.getJogFunction(JogAction.LEFT, false))
        // The row's description shows the chosen function's label.
        assertEquals("Back", row.description)
    }

    @Test
    fun displaySettingsStoreCornersAndBorderOnSave() {
        val hub = Robolectric.buildActivity(ThumbstickSettingActivity::class.java).setup().get()
        hub.displayItem.performClick()
        val intent = shadowOf(hub).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(ThumbstickDisplaySettingActivity::class.java, intent).setup()
        val screen = controller.get()
        with(screen.binding) {
            // Defaults: a round stick, every corner at 50%.
            assertEquals(50, topLeftCorner.getProgress())
            // The row's icons and -/+ buttons have an image to show.
            for (id in listOf(R.id.icon_left, R.id.decrease_button, R.id.increase_button, R.id.icon_right))
                // A missing drawable would leave the row's icons and buttons blank.
                assertNotNull(topLeftCorner.findViewById<android.widget.ImageView>(id)!!.drawable)
            // One step down from 50 gives 49, which is stored as 0.49.
            topLeftCorner.findViewById<android.view.View>(com.sylevio.ufo_browser.R.id.decrease_button)!!.performClick()
            // Turning rounding off for a corner stores CornerFamily.CUT; corners left alone stay
            // ROUNDED.
            bottomRightCorner.setRoundCorner(false)
            seekBarItem.findViewById<SeekBar>(com.sylevio.ufo_browser.R.id.action)!!.let {
                it.progress = 9
                // The row reads the value in its tracking callbacks, so both are called after
                // setting progress, as a drag would.
                seekBarItem.onStartTrackingTouch(it)
                seekBarItem.onStopTrackingTouch(it)
            }
        }
        // Thumbstick colour: the entered colour is shown and makes the stick a coloured one.
        screen.binding.thumbstickColorItem.performClick()
        val colorDialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        (shadowOf(colorDialog).view as EditText).setText("#FF112233")
        colorDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("#FF112233", screen.binding.thumbstickColorItem.description)

        // Leaving asks (ThumbstickSettingCallback's exit sheet); "yes" saves.
        screen.onBackPressed()
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.findFragmentByTag("thumbstickExit")!!
        sheet.requireView().findViewById<android.view.View>(com.sylevio.ufo_browser.R.id.positiveBtn)!!.performClick()
        ShadowLooper.idleMainLooper()

        // Nothing is written until the exit sheet's yes, so all the edits are read back together
        // here.
        val stored = ThumbstickDisplayData.from(SettingsStore.preferences.getString("keyThumbStickDisplayDisplay", null))
        assertEquals(0.49f, stored.leftTopCornerPercent, 0.001f)
        assertEquals(CornerFamily.CUT, stored.rightBottomCornerFamily)
        assertEquals(9, stored.borderSize)
        assertEquals(0xFF112233.toInt(), stored.sourceColor)
        // Entering a colour also switches the source type to STYLE_COLOR.
        assertEquals(ThumbstickDisplayData.STYLE_COLOR, stored.sourceType)
        assertEquals(CornerFamily.ROUNDED, stored.leftTopCornerFamily)
        assertTrue(screen.isFinishing)
        // The screen finishes with RESULT_OK so the hub can react.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The preview takes the stored shape.
        assertEquals(stored.shapeModel.topLeftCornerSize, screen.binding.previewImage.shapeAppearanceModel.topLeftCornerSize)
    }

    /** The user lets go of the row's seek bar at value. */
    private fun settle(item: SettingItem2LineSeekBar, value: Int) = item.findViewById<SeekBar>(R.id.action)!!.let {
        // Setting progress alone is not enough: the row applies the value in its tracking
        // callbacks.
        it.progress = value
        item.onStartTrackingTouch(it)
        item.onStopTrackingTouch(it)
    }

    @Test
    fun dragThreeFingerDistanceAndScrollRowsReachTheStick() {
        val hub = Robolectric.buildActivity(ThumbstickSettingActivity::class.java).setup().get()
        // Each toggle starts off, so one click stores true.
        for (id in listOf(R.id.same_side_drag_item, R.id.other_side_drag_item, R.id.three_finger_item)) hub.findViewById<View>(id)!!.performClick()
        assertEquals(listOf(true, true, true), listOf("keyEnableSameSideDrag", "keyEnableOtherSideDrag", "keyThreeFingerAction").map { SettingsStore.preferences.getBoolean(it, false) })
        settle(hub.findViewById(R.id.bottom_padding_item)!!, 40)
        settle(hub.findViewById(R.id.horizontal_padding_item)!!, 12)
        // Changes to the paddings mark the hub's result with extChangedThumbStick.
        assertTrue(shadowOf(hub).resultIntent.getBooleanExtra("extChangedThumbStick", false))
        val gestures = Robolectric.buildActivity(ThumbstickActionSettingActivity::class.java).setup().get()
        settle(gestures.scrollPercentItem, 40)
        // The description is not the raw progress: letting go at 40 shows "50%", and the main
        // screen pages by 50.
        assertEquals("50%", gestures.scrollPercentItem.getDescription())

        // The main screen keeps the stick that far from the bottom and side edges, and pages by 50%.
        setupDone()
        val main = launchMain()
        val dp = main.resources.displayMetrics.density
        val stickLayer = main.jogButtonLayoutBinding.root
        // The paddings are dp values converted with the screen's density and truncated to pixels.
        assertEquals(listOf((12 * dp).toInt(), (40 * dp).toInt()), listOf(stickLayer.paddingLeft, stickLayer.paddingBottom))
        assertEquals(50, main.scrollPercent())
        // A distance changed in the settings applies when they come back.
        SettingsStore.putInt("keyJogBottomPadding", 0)
        main.openFunction(ToolbarFunction.FUNC_SETTING)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("extChangedThumbStick", true))
        assertEquals(0, stickLayer.paddingBottom)
    }
}
