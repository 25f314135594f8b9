package com.sylevio.ufo_browser

import app.browser.actions.ToolbarFunction
import app.util.SettingsStore
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Settings opened from the main screen (job 22): what the settings screen hands back, the main screen applies. */
@RunWith(HostRunner::class)
class SettingsResultTest {
    @Test
    fun mainScreenAppliesTheChangedHeaderSettingOnReturn() {
        setupDone()
        val main = Start.launch(null) as MainActivity
        ShadowLooper.idleMainLooper()
        val page = main.currentPage!!
        // As the page stands while the header does not hide (MainAction 16 with the setting off).
        page.isNestedScrollingEnabled = false
        MainActivity.runFunction(main, ToolbarFunction.FUNC_SETTING)
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SettingsActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        settings.binding.autoHideHeaderItem.performClick()
        shadowOf(main).receiveResult(opened, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        assertTrue(page.isNestedScrollingEnabled)
    }
}
