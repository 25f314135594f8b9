package com.sylevio.ufo_browser

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import app.browser.actions.ToolbarFunction
import app.ui.dialog.JogAction
import app.util.SettingsStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.ui.BlockSiteActivity
import com.sylevio.ufo_browser.ui.HiddenActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar
import com.sylevio.ufo_browser.view.webpage.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** The options sheet and the thumb stick's menu, opened by touch from a loaded page; each control runs its listener. */
@RunWith(HostRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MenusTest {
    private lateinit var activity: MainActivity
    private lateinit var page: WebPage
    private val url = "https://example.org/menus"

    @Before
    fun loadedPage() {
        setupDone()
        SettingsStore.putValue(SettingsStore.keyFor(JogAction.DOUBLE_CLICK, false), ToolbarFunction.FUNC_JOB_MENU.code)
        activity = Start.launch(url) as MainActivity
        waitUntil { activity.currentPage?.let { shadowOf(it).lastLoadedUrl } == url }
        page = activity.currentPage!!
    }

    /** A double tap on the stick, the gesture mapped to FUNC_JOB_MENU, opens the thumb stick's menu. */
    private fun openJogMenu() {
        val stick = activity.jogButtonLayoutBinding.jogButton
        waitUntil { stick.xAnimation != null }
        repeat(2) {
            val down = SystemClock.uptimeMillis()
            stick.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 30f, 30f, 0))
            stick.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 30f, 30f, 0))
        }
        waitUntil { activity.jogMenuBinding.root.visibility == View.VISIBLE }
        waitUntil { menu(R.id.jogMenuOptions) != null }
    }

    private fun menu(id: Int): View? = activity.jogMenuBinding.menuPager.findViewById(id)

    /** Has the page's WebView provider answer a call with answer(name, args) when that gives non-null. */
    private fun provider(answer: (String, Array<Any?>) -> Any?) {
        val provider = ReflectionHelpers.getField<Any>(page, "mProvider")
        val type = Class.forName("android.webkit.WebViewProvider")
        ReflectionHelpers.setField(page, "mProvider", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: arrayOf()) ?: method.invoke(provider, *(args ?: arrayOf()))
        })
    }

    @Test
    fun optionsSheetOpensFromTheThumbStickMenuAndItsHistoryIconListsThePageHistory() {
        // The page went on to a second address; the WebView can step through both.
        shadowOf(page).pushEntryToHistory(url)
        shadowOf(page).pushEntryToHistory("https://example.org/next")
        provider { name, _ -> if (name == "canGoBackOrForward") true else null }
        openJogMenu()
        tap(menu(R.id.jogMenuOptions)!!)
        assertEquals(View.GONE, activity.jogMenuBinding.root.visibility)
        val icons = activity.bottomExtFunctionBinding.recyclerView
        waitUntil { icons.childCount == 12 }
        // The seventh icon is FUNC_HISTORY: the options sheet closes and the page's history sheet opens.
        tap(icons.getChildAt(6))
        val sheet = activity.bottomHistoryListBinding
        waitUntil { sheet.historyList.childCount == 2 && sheet.historyList.isShown }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screenshot(activity.window.decorView, "history_sheet")
        val rows = (0..1).map { sheet.historyList.getChildAt(it).findViewById<android.widget.TextView>(R.id.url)!!.text.toString() }
        assertEquals(listOf(url, "https://example.org/next"), rows)
        // The first row goes back one step, and the sheet hides.
        tap(sheet.historyList.getChildAt(0))
        assertEquals(1, shadowOf(page).goBackInvocations)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet.bottomHistoryListBase).state)
        assertEquals(actions.BottomSheetType.BOTTOM_SHEET_NONE, activity.bottomSheetType)
        // Opened again, over the page list sheet, its close (MainActivityClickListener 8) hides it.
        activity.openFunction(ToolbarFunction.FUNC_PAGE_LIST)
        activity.openFunction(ToolbarFunction.FUNC_HISTORY)
        waitUntil { sheet.historyList.isShown }
        tap(sheet.toolbar.touchables.first { it is android.widget.ImageButton })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet.bottomHistoryListBase).state)
    }

    @Test
    fun desktopModeChangesTheUserAgentAndReloads() {
        openJogMenu()
        val reloads = shadowOf(page).reloadInvocations
        menu(R.id.jogMenuDesktop)!!.performClick()
        assertTrue(page.settings.userAgentString, page.settings.userAgentString.contains("Macintosh"))
        assertEquals(reloads + 1, shadowOf(page).reloadInvocations)
        assertEquals(View.GONE, activity.jogMenuBinding.root.visibility)
        // Opened again, the switch shows the page's mode.
        activity.openFunction(ToolbarFunction.FUNC_JOB_MENU)
        ShadowLooper.idleMainLooper()
        assertTrue((menu(R.id.jogMenuDesktop) as androidx.appcompat.widget.SwitchCompat).isChecked)
        // Back closes the menu first.
        activity.onBackPressed()
        assertEquals(View.GONE, activity.jogMenuBinding.root.visibility)
        assertEquals(url, activity.currentPage?.url)
    }

    @Test
    fun textZoomSliderSetsThePageTextZoom() {
        openJogMenu()
        val slider = menu(R.id.jogMenuTextZoom) as SettingItem2LineSeekBar
        val bar = slider.binding.action as SeekBar
        // A drag to the end of the bar: the zoom changes when the finger lifts.
        val down = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, bar.width.toFloat(), y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, bar.width.toFloat(), y, 0))
        assertEquals(200, page.settings.textZoom)
        assertEquals("200%", slider.getDescription())
    }

    /** A tap on each switch of SettingsLambda kinds 5-9, scrolled to in the thumb stick's menu, changes what it drives. */
    @Test
    fun menuSwitchesScaleThePageHideTheHeaderAndSetThePage() {
        openJogMenu()
        fun toggle(id: Int) {
            val switch = menu(id)!!
            (switch.parent.parent as android.widget.ScrollView).scrollTo(0, switch.top)
            tap(switch)
        }
        // The page scale mode: the page takes the stored scale (0.7 while unset) under its scale bar, until it is off.
        toggle(R.id.jogMenuScaleMode)
        assertEquals(View.VISIBLE, activity.binding.scaleLayout.visibility)
        assertEquals(0.7f, activity.binding.webContainer.scaleX)
        toggle(R.id.jogMenuScaleMode)
        assertEquals(View.GONE, activity.binding.scaleLayout.visibility)
        assertEquals(1f, activity.binding.webContainer.scaleX)
        toggle(R.id.jogMenuAutoHideHeader)
        assertTrue(SettingsStore.isAutoHeaderEnabled())
        waitUntil { !activity.isToolbarShown() }
        val reloads = shadowOf(page).reloadInvocations
        toggle(R.id.jogMenuKeepPlay)
        assertTrue(page.keepPlay)
        assertEquals(reloads + 1, shadowOf(page).reloadInvocations)
        toggle(R.id.jogMenuPassAllBlock)
        assertTrue(page.passAllBlock)
        toggle(R.id.jogMenuBlockPopups)
        assertTrue(page.blockPopups)
    }

    @Test
    fun eachControlOfTheThumbStickMenuRunsItsListener() {
        openJogMenu()
        fun started(id: Int): String {
            if (activity.jogMenuBinding.root.visibility != View.VISIBLE) activity.openFunction(ToolbarFunction.FUNC_JOB_MENU)
            ShadowLooper.idleMainLooper()
            menu(id)!!.performClick()
            ShadowLooper.idleMainLooper()
            return shadowOf(activity).nextStartedActivity?.component?.className ?: ""
        }
        assertEquals(BlockSiteActivity::class.java.name, started(R.id.jogMenuBlockSites))
        assertEquals(ThumbstickDisplaySettingActivity::class.java.name, started(R.id.jogMenuDisplay))
        assertEquals(ThumbstickSettingActivity::class.java.name, started(R.id.jogMenuSettings))
        started(R.id.jogMenuSwitchSide)
        assertTrue(activity.isJogRightPosition)
        started(R.id.jogMenuMiniHistory)
        assertEquals(0.7f, activity.bottomHistoryListBinding.root.scaleX)
        started(R.id.jogMenuMiniNewPage)
        assertTrue(SettingsStore.prefs.getBoolean("keyMiniNewPage", false))
        started(R.id.jogMenuMiniView)
        assertEquals(View.GONE, activity.binding.jogMenu.visibility)

        // The stick's size slider at its start: half size.
        activity.openFunction(ToolbarFunction.FUNC_JOB_MENU)
        ShadowLooper.idleMainLooper()
        val size = (menu(R.id.jogMenuScale) as SettingItem2LineSeekBar).binding.action as SeekBar
        val down = SystemClock.uptimeMillis()
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, size.height / 2f, 0))
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 0f, size.height / 2f, 0))
        assertEquals(0.5f, activity.jogButtonLayoutBinding.jogButtonContainer.scaleX)

        // The lock page: placing the stick in drag mode closes the menu. (The lock itself, MenuClickListener kind 0,
        // shows drawable 0x7f0800e2, which is not pinned yet; the test sets the drag mode and page that it sets.)
        activity.binding.jogMenu.flushDragMode = true
        activity.jogMenuBinding.menuPager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        menu(R.id.jogMenuCorner)!!.performClick()
        assertEquals(View.GONE, activity.jogMenuBinding.root.visibility)
    }

    @Test
    fun findBarStepsThroughTheMatches() {
        // The page's WebView provider records the find steps it is asked for.
        val steps = ArrayList<Any?>()
        provider { name, args -> if (name == "findNext") steps.add(args[0]); null }
        activity.openFunction(ToolbarFunction.FUNC_PAGE_FIND)
        activity.findBarBinding.findNext.performClick()
        activity.findBarBinding.findPrev.performClick()
        assertEquals(listOf(true, false), steps)
    }

    @Test
    fun gestureScreenFunctionsRunTheirCode() {
        activity.openFunction(ToolbarFunction.FUNC_JOG_SWITCHING)
        assertTrue(activity.isJogRightPosition)
        assertTrue(SettingsStore.prefs.getBoolean("keyJogPosition", false))
        // FUNC_MINI_VIEW takes the page scale that the scale bar keeps (SettingsLambda 10: 0.7) on the stick's side, then shows the bar.
        actions.SettingsLambda(activity, 10).invoke(20, true)
        activity.openFunction(ToolbarFunction.FUNC_MINI_VIEW)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val pageArea = activity.binding.webContainer
        assertTrue(pageArea.scaleX == 0.7f && pageArea.pivotX == pageArea.width.toFloat() && activity.binding.scaleLayout.isShown)
        activity.openFunction(ToolbarFunction.FUNC_AD_BLOCK)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is app.ui.MessageDialogFragment })
        activity.openFunction(ToolbarFunction.FUNC_MENU)
        assertEquals(actions.BottomSheetType.BOTTOM_SHEET_EXT, activity.bottomSheetType)
    }

    @Test
    fun engineRowSearchesTheTypedWords() {
        SettingsStore.putValue("keySearchEngine", com.sylevio.ufo_browser.model.SearchEngine.current().data.first().key)
        activity.headLayoutBinding.btnPageMenu.performClick()
        activity.headLayoutBinding.pageTitleEdit.setText("apple pie")
        val engine = activity.shortcutLayoutBinding.searchEngineLayout.getChildAt(0)
        tap(engine)
        waitUntil { shadowOf(activity.currentPage!!).lastLoadedUrl?.contains("apple") == true }
    }

    @Test
    fun hiddenRulesOpenWithThePageUrl() {
        openJogMenu()
        menu(R.id.jogMenuHidden)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HiddenActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("extraUrl"))
    }
}
