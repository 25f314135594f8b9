/*
 * Checks that changes made in SettingsActivity come back to MainActivity as an activity result and
 * take effect there. Each test launches the main screen through Start.launch and opens settings.
 * It builds the started settings activity from the recorded intent and acts on its rows. It then
 * passes the settings' result code and intent back with receiveResult, and idles the main looper
 * so posted work runs before the assertion. When a screen is opened from another screen, results
 * are delivered innermost first, each to the screen that started it.
 */
package com.sylevio.ufo_browser

import app.browser.actions.ToolbarFunction
import app.util.SettingsStore
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Settings opened from the main screen: what the settings screen hands back, the main screen applies. */
@RunWith(HostRunner::class)
class SettingsResultTest {
    @Test
    fun mainScreenAppliesTheChangedHeaderSettingOnReturn() {
        setupDone()
        // Start.launch(null) resolves the launcher intent and returns the last activity that was
        // not finishing; the cast fails the test if that is not MainActivity.
        val main = Start.launch(null) as MainActivity
        // Runs the work posted during startup, so that currentPage is set before it is read.
        ShadowLooper.idleMainLooper()
        // The same page object is checked after the result, so the assertion sees what the main
        // screen did to the existing page and not to a new one.
        val page = main.currentPage!!
        // As the page stands while the header does not hide (MainAction 16 with the setting off).
        page.isNestedScrollingEnabled = false
        // FUNC_SETTING is expected to start settings for a result, and the shadow records that
        // start as nextStartedActivityForResult.
        MainActivity.runFunction(main, ToolbarFunction.FUNC_SETTING)
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        // The started intent must name SettingsActivity, because the same intent is used both to
        // build settings and to match the request in receiveResult.
        assertEquals(SettingsActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        // Toggles the auto-hide header setting; the page was set to the state it has while that
        // setting is off, so nested scrolling should come back on.
        settings.binding.autoHideHeaderItem.performClick()
        // Settings never really finishes here, so the result code and intent that its shadow
        // recorded from setResult are handed to the main screen's result handling.
        shadowOf(main).receiveResult(opened, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        // Nested scrolling being on shows that the main screen applied the changed setting to the
        // page it already shows.
        assertTrue(page.isNestedScrollingEnabled)
    }

    /** The thumbstick screen's hiding-position switch reaches the main screen through settings (SettingsResultHandler kind 0). */
    @Test
    fun thumbstickHidingPositionSwitchReachesTheMainScreenThroughSettings() {
        setupDone()
        val main = Start.launch(null) as MainActivity
        ShadowLooper.idleMainLooper()
        // The stick drawn shrunk, as while it is hidden at the edge; its marker not shown yet.
        main.jogButtonLayoutBinding.jogButton.scaleX = 0.5f
        // With alpha at 0 to start, an alpha of 1 at the end can only come from the main screen
        // handling the returned result.
        main.overlayBinding.thumbStickHiddenPosition.alpha = 0f
        MainActivity.runFunction(main, ToolbarFunction.FUNC_SETTING)
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        settings.binding.thumbstickItem.performClick()
        val thumbIntent = shadowOf(settings).nextStartedActivityForResult.intent
        val thumbstick = Robolectric.buildActivity(ThumbstickSettingActivity::class.java, thumbIntent).setup().get()
        // Checking the hiding-position switch sets the thumbstick screen's result, which travels
        // back through settings.
        thumbstick.hidePositionItem.setChecked(true)
        // The thumbstick screen answers settings first, so that settings' own result carries the
        // change on to the main screen.
        shadowOf(settings).receiveResult(thumbIntent, shadowOf(thumbstick).resultCode, shadowOf(thumbstick).resultIntent)
        ShadowLooper.idleMainLooper()
        // Only the second delivery reaches the main screen; the assertion depends on both
        // deliveries running in this order.
        shadowOf(main).receiveResult(opened, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(1f, main.overlayBinding.thumbStickHiddenPosition.alpha, 0f)
    }

    /** Settings' clear rows go back to the main screen, which runs the first commit's ClearCacheTask and ClearWebDataTask. */
    @Test
    fun clearRowsEmptyTheCacheAndTheWebDataOnTheMainScreen() {
        setupDone()
        val main = Start.launch(null) as MainActivity
        ShadowLooper.idleMainLooper()
        val cookies = android.webkit.CookieManager.getInstance()
        // A cookie is stored first so that the web-data clear has something to remove and the null
        // check afterwards means something.
        cookies.setCookie("https://example.org", "session=1")
        // Opens settings from the header's end frame and taps the given row. It checks that the
        // tap finished settings, delivers the result, and then polls until a view with the given
        // message text shows in the main window.
        fun clearThrough(row: (SettingsActivity) -> android.view.View, message: String) {
            tap(main.headLayoutBinding.endFrame)
            val opened = shadowOf(main).nextStartedActivityForResult.intent
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
            // Scrolls the settings list to the row's top so that the row is inside the visible
            // area when it is tapped.
            settings.binding.root.scrollTo(0, row(settings).top)
            tap(row(settings))
            assertTrue(settings.isFinishing)
            shadowOf(main).receiveResult(opened, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
            // findViewsWithText fills the fresh list with the views whose text contains the
            // message; the wait ends as soon as one is found.
            waitUntil { ArrayList<android.view.View>().also { main.window.decorView.findViewsWithText(it, message, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        }
        clearThrough({ it.binding.clearCacheItem }, "Cache cleared")
        // The shadow WebView records clearCache calls, so this shows the cache clear reached the
        // current page.
        assertTrue(shadowOf(main.currentPage!!).wasClearCacheCalled())
        clearThrough({ it.binding.clearWebDataItem }, "Cookies and site data cleared")
        // getCookie returns null once no cookie is left for the address.
        assertNull(cookies.getCookie("https://example.org"))
    }
}
