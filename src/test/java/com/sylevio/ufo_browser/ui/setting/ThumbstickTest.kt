package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import app.browser.actions.ToolbarFunction
import app.ui.dialog.JogAction
import app.util.SettingsStore
import com.sylevio.ufo_browser.HostRunner
import org.junit.Assert.assertEquals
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
        val hub = Robolectric.buildActivity(ThumbstickSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        hub.actionItem.performClick()
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(ThumbstickActionSettingActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ThumbstickActionSettingActivity::class.java, intent).setup().get()

        assertEquals(ToolbarFunction.FUNC_NONE, SettingsStore.getJogFunction(JogAction.LEFT, true))
        val row = screen.items[8] // long flick left
        row.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        val index = screen.toolbarFunctions.indexOf(ToolbarFunction.FUNC_BACK)
        shadowOf(dialog).clickOnItem(index)
        ShadowLooper.idleMainLooper()

        assertEquals(ToolbarFunction.FUNC_BACK, SettingsStore.getJogFunction(JogAction.LEFT, true))
        assertEquals(ToolbarFunction.FUNC_NONE, SettingsStore.getJogFunction(JogAction.LEFT, false))
        assertEquals("Back", row.description)
    }
}
