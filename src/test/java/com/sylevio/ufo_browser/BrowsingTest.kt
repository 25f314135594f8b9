package com.sylevio.ufo_browser

import android.view.inputmethod.EditorInfo
import app.util.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The address bar or another app's link opens a page, and the page's clients keep the bar in step. */
@RunWith(HostRunner::class)
class BrowsingTest {
    private lateinit var activity: MainActivity

    @Before
    fun mainScreen() {
        setupDone()
        activity = Start.launch(null) as MainActivity
    }

    @Test
    fun linkFromAnotherAppOpensInAPage() {
        activity = Start.launch("https://example.org/shared") as MainActivity
        waitUntil { lastLoaded() == "https://example.org/shared" }

        // While running: the link comes as a new intent to the single-task main screen.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitUntil { activity.currentPage != null }
        val shown = activity.currentPage
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/later")))
        waitUntil { lastLoaded() == "https://example.org/later" }
        // Its page's origin is the page shown before: Back returns there (and leaves the program, as for the other app).
        activity.onBackPressed()
        waitUntil { activity.currentPage === shown }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out: page=${activity.currentPage} last=${lastLoaded()} edit=${activity.headLayoutBinding.pageTitleEdit.text}")
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun type(text: String) {
        val edit = activity.headLayoutBinding.pageTitleEdit
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_GO)
    }

    private fun lastLoaded() = activity.currentPage?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun typedAddressLoadsAndTheClientsUpdateTheBar() {
        val head = activity.headLayoutBinding
        tap(head.btnPageMenu) // the address input, over the shortcut page
        waitUntil { head.pageTitleEdit.isShown && !head.ckLayout.isShown }
        type("example.org/a")
        waitUntil { lastLoaded() == "http://example.org/a" && head.ckLayout.isShown && !head.pageTitleEdit.isShown }

        // The WebView calls its clients as the load goes; the program's clients hand on to MainActivity.
        val page = activity.currentPage!!
        shadowOf(page).webViewClient.onPageStarted(page, "http://example.org/a", null)
        assertEquals("http://example.org/a", activity.headLayoutBinding.urlEdit.text.toString())
        shadowOf(page).webChromeClient.onReceivedTitle(page, "Example")
        assertEquals("Example", activity.headLayoutBinding.titleText.text.toString())

        // The finished page gets the meta script; its answer comes back through the JS bridge.
        shadowOf(page).webViewClient.onPageFinished(page, "http://example.org/a")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("updateMeta"))
        val bridge = shadowOf(page).getJavascriptInterface("appJsInterface") as com.sylevio.ufo_browser.view.main.js.WebViewInterface
        val icon = java.io.File(activity.cacheDir, "i.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        bridge.updateMeta("""{"title":"Example home","favicons":[{"rel":"icon","href":"${icon.toURI()}","sizes":""}]}""")
        waitUntil { head.titleText.text.toString() == "Example home" && head.pageIcon.drawable != null }
        assertTrue(head.titleText.isShown && head.urlEdit.isShown && head.pageIcon.isShown && page.isShown)

        // Editing the address brings the input back.
        tap(head.btnPageMenu)
        waitUntil { head.pageTitleEdit.isShown && !head.ckLayout.isShown }
    }

    @Test
    fun eachEndOfTheBarAnswersATapInItsMode() {
        val head = activity.headLayoutBinding
        // Page mode: the page list, the settings and the address input.
        tap(head.startFrame)
        assertEquals(actions.BottomSheetType.BOTTOM_SHEET_PAGE_LIST, activity.bottomSheetType)
        activity.onBackPressed()
        tap(head.endFrame)
        assertEquals(com.sylevio.ufo_browser.ui.setting.SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        tap(head.btnPageMenu)
        waitUntil { head.btnShortcut.isShown && !head.btnPageMenu.isShown }
        // Search mode: btnShortcut clears the typed words.
        head.pageTitleEdit.setText("abc")
        assertTrue(head.pageTitleEditClear.isShown && head.pageTitleEditClear.isEnabled && head.pageTitleEditClear.drawable != null)
        tap(head.btnShortcut)
        assertEquals("", head.pageTitleEdit.text.toString())
    }

    @Test
    fun searchWordsGoToTheDefaultEngine() {
        type("   ")
        ShadowLooper.idleMainLooper()
        assertEquals("about:blank", lastLoaded())
        type("red apples")
        waitUntil { lastLoaded()?.contains("red") == true }
        assertTrue(lastLoaded()!!.startsWith("http"))
    }

    @Test
    fun backAndForwardGoThroughThePageHistory() {
        // The WebView keeps the history of what it loaded.
        for (address in listOf("http://example.org/one", "http://example.com/two")) {
            type(address.removePrefix("http://"))
            waitUntil { lastLoaded() == address }
            shadowOf(activity.currentPage).pushEntryToHistory(address)
        }

        // Back closes the address input first; the typed searches' debounced work settles before it.
        Thread.sleep(400)
        waitUntil { !activity.headLayoutBinding.pageTitleEdit.hasFocus() && activity.shortcutLayoutBinding.root.visibility != android.view.View.VISIBLE }
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(1, shadowOf(activity.currentPage).goBackInvocations)
        assertEquals("http://example.org/one", activity.headLayoutBinding.urlEdit.text.toString())

        activity.openFunction(app.browser.actions.ToolbarFunction.FUNC_FORWARD)
        assertEquals(1, shadowOf(activity.currentPage).goForwardInvocations)
    }

    @Test
    fun typedWordsSuggestShortcutsOpenPagesAndVisitedPagesOnTop() {
        val visited = "https://news.example.co.uk/a"
        val page = activity.currentPage!!
        shadowOf(page).webViewClient.onPageFinished(page, visited)
        val db = com.sylevio.ufo_browser.db.AppDatabase.getInstance(activity)
        waitUntil { db.openHelper.readableDatabase.query("SELECT 1 FROM visited WHERE url = ?", arrayOf(visited)).use { it.count } == 1 }
        kotlin.concurrent.thread { db.shortcutDao().insertAll(listOf(com.sylevio.ufo_browser.db.entity.Shortcut(url = "http://news.example.org/"))) }.join()
        type("news.example.co.uk/b") // an open page, not saved yet
        waitUntil { lastLoaded() == "http://news.example.co.uk/b" }

        tap(activity.headLayoutBinding.btnPageMenu)
        activity.headLayoutBinding.pageTitleEdit.setText("news")
        val suggestions = activity.shortcutLayoutBinding.listOfSearch
        waitUntil { (suggestions.adapter as? app.adapters.SearchResultAdapter)?.items?.map { it.type } == listOf(0, 1, 3) }
        // Whole on screen, at the shortcut page's foot.
        val shown = android.graphics.Rect()
        assertTrue(suggestions.isShown && suggestions.getGlobalVisibleRect(shown) && shown.height() == suggestions.height)
    }
}
