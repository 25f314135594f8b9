package com.sylevio.ufo_browser

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.browser.actions.ToolbarFunction
import app.util.SettingsStore
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.ui.PageActivity
import com.sylevio.ufo_browser.view.main.js.WebViewInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Pages (tabs) through the page-list sheet, kept in Room and bundle files across a restart; the saved pages screen. */
@RunWith(HostRunner::class)
class PagesTest {
    private lateinit var activity: MainActivity

    @Before
    fun mainScreen() {
        setupDone()
        activity = Start.launch(null) as MainActivity
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out: page=${activity.currentPage?.url} saved=${saved()} list=${activity.pageList.map { it.id to it.pageTitle }} sheet=${activity.bottomSheetType}")
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun saved(): Map<String, String> =
        AppDatabase.getInstance(activity).openHelper.readableDatabase.query("SELECT url, title FROM pageinfo").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toMap()
        }

    /** Types address into the shown page, which loads it (finish). */
    private fun load(address: String, title: String): String {
        val url = "http://$address"
        activity.headLayoutBinding.pageTitleEdit.setText(address)
        activity.headLayoutBinding.pageTitleEdit.onEditorAction(EditorInfo.IME_ACTION_GO)
        val page = activity.currentPage!!
        waitUntil { shadowOf(page).lastLoadedUrl == url }
        finish(page, url, title)
        return url
    }

    /** The page reports its finished load of url and its meta (title) as the WebView would, and the program saves it. */
    private fun finish(page: com.sylevio.ufo_browser.view.webpage.WebPage, url: String, title: String) {
        shadowOf(page).pushEntryToHistory(url)
        shadowOf(page).webViewClient.onPageFinished(page, url)
        // The meta image can't be fetched: PruneSnapshotsTask then lists the page's image folder all the same.
        (shadowOf(page).getJavascriptInterface("appJsInterface") as WebViewInterface).updateMeta("""{"title":"$title","image":"file:///none.png","favicons":[]}""")
        waitUntil { saved().containsKey(url) }
        Thread.sleep(400) // the typed text's debounced search, which refills the open pages it suggests from
        ShadowLooper.idleMainLooper()
    }

    /** A new page that loads address; the saves the switch scheduled have run, so count pages are saved. */
    private fun newPage(address: String, title: String, count: Int) {
        val shown = activity.currentPage
        activity.openFunction(ToolbarFunction.FUNC_NEW_PAGE)
        waitUntil { activity.currentPage != null && activity.currentPage !== shown }
        load(address, title)
        Thread.sleep(500)
        waitUntil { saved().size == count }
    }

    /** Two pages, A then B (shown). */
    private fun twoPages() {
        load("example.org/a", "Page A")
        newPage("example.org/b", "Page B", 2)
    }

    /** The list's rows by their shown title, laid out as on screen. */
    private fun rows(list: RecyclerView): Map<String, View> {
        list.adapter!!.notifyDataSetChanged() // rows bound afresh, as after the list's own rebuild
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<android.widget.TextView>(R.id.name)?.let { it.text.toString() to row } }.toMap()
    }

    private fun pageList(): Map<String, View> {
        tap(activity.headLayoutBinding.startFrame)
        // The list is built off the main thread (then shown, then the shown page saved): no layout while it is built.
        waitUntil { activity.pageList.lastOrNull()?.id == 0L && activity.pageList.map { it.pageTitle }.containsAll(listOf("Page A", "Page B")) }
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.pageListPanelBinding.pageList.isShown)
        return rows(activity.pageListPanelBinding.pageList)
    }

    @Test
    fun sheetsOpenScaledWhileTheirMiniSwitchIsOnAndBackClosesThem() {
        val sheet = activity.bottomPageListBinding.root
        fun back() = activity.onBackPressed().also { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        SettingsStore.putBoolean("keyMiniPageList", false)
        tap(activity.headLayoutBinding.startFrame)
        assertEquals(1f, sheet.scaleX)
        back()
        assertEquals(0f, sheet.alpha) // the page list's backdrop went with it, as after its close button
        SettingsStore.putBoolean("keyMiniPageList", true)
        SettingsStore.putBoolean("keyMiniNewPage", true)
        tap(activity.headLayoutBinding.startFrame)
        assertEquals(0.7f, sheet.scaleX)
        back()
        assertEquals(0f, sheet.alpha)
        tap(activity.headLayoutBinding.startFrame) // the bar takes taps: the list opens again
        assertEquals(1f, sheet.alpha)

        tap(activity.pageListPanelBinding.btnAddPage) // "+": the open-link sheet
        val openLink = activity.bottomShortcutListBinding.bottomShortcutListBase
        assertTrue(openLink.isExpanded() && activity.shortcutListPanelBinding.shortcutList.isShown)
        assertEquals(0.7f, activity.bottomShortcutListBinding.root.scaleX)
        back()
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN, com.google.android.material.bottomsheet.BottomSheetBehavior.from(openLink).state)
    }

    @Test
    fun newPagesShowInTheListAndChoosingOneSwitches() {
        load("example.org/a", "Page A")
        val first = activity.currentPage!!
        assertTrue(java.io.File(activity.filesDir, "pageImage/${first.pageId}").isDirectory) // where PruneSnapshotsTask looked
        activity.openFunction(ToolbarFunction.FUNC_NEW_PAGE)
        waitUntil { activity.currentPage != null && activity.currentPage !== first }
        assertEquals("about:blank", shadowOf(activity.currentPage).lastLoadedUrl)
        load("example.org/b", "Page B")

        val row = pageList().getValue("Page A")
        // The row's title, address and age stand apart, beside its image and clear of its delete button, which shows.
        val (name, address, date) = listOf(R.id.name, R.id.url, R.id.date).map { row.findViewById<android.widget.TextView>(it)!! }
        val delete = row.findViewById<View>(R.id.delete)!!
        assertEquals("http://example.org/a", address.text.toString())
        assertTrue(name.bottom <= address.top && address.bottom <= date.top && date.text.isNotEmpty() && date.right <= delete.left)
        assertTrue(row.findViewById<View>(R.id.pageImage)!!.right <= name.left && name.right <= delete.left && delete.height > 0)
        // A long press on a row goes to PageItemLongClickListener kind 0, which logs the page.
        assertTrue(row.performLongClick())
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ufo_browser").any { it.msg.startsWith("PageInfo(") && "Page A" in it.msg })
        row.performClick()
        waitUntil { activity.currentPage === first }
        assertEquals("http://example.org/a", activity.headLayoutBinding.urlEdit.text.toString())
    }

    @Test
    fun backOnANewPageReturnsToTheShownPageInFront() {
        val first = activity.currentPage!!
        activity.openFunction(ToolbarFunction.FUNC_NEW_PAGE)
        waitUntil { activity.currentPage != null && activity.currentPage !== first }
        activity.onBackPressed()
        waitUntil { activity.currentPage === first }
        assertTrue(!shadowOf(activity).isTaskMovedToBack)
    }

    /** A page's new window (window.open, target=_blank) is a page of its own, the opener's child, until Back or its self.close(); none while the opener blocks popups. */
    @Test
    fun aPagesNewWindowOpensAsItsChildUnlessItBlocksPopups() {
        load("example.org/a", "Page A")
        val opener = activity.currentPage!!
        fun newWindow(): Boolean {
            val transport = opener.WebViewTransport()
            // As the WebView does with the window it is handed: it loads the new window's address there.
            val sent = android.os.Message.obtain(android.os.Handler(android.os.Looper.getMainLooper()) { transport.webView!!.loadUrl("http://example.org/b"); true }, 0, transport)
            return shadowOf(opener).webChromeClient.onCreateWindow(opener, false, true, sent)
        }
        assertTrue(newWindow())
        waitUntil { shadowOf(activity.currentPage).lastLoadedUrl == "http://example.org/b" }
        val popup = activity.currentPage!!
        assertTrue(popup.createByJs && popup.parentId == opener.pageId)
        finish(popup, "http://example.org/b", "Page B")
        assertTrue("Page B" in pageList())
        activity.onBackPressed() // the sheet closes
        activity.onBackPressed()
        waitUntil { activity.currentPage === opener }

        assertTrue(newWindow())
        waitUntil { activity.currentPage !== opener }
        shadowOf(activity.currentPage).webChromeClient.onCloseWindow(activity.currentPage)
        waitUntil { activity.currentPage === opener }

        opener.blockPopups = true
        assertTrue(!newWindow())
        assertTrue(activity.currentPage === opener && activity.livePages.isEmpty())
    }

    @Test
    fun swipeClosesAPageUndoBringsItBackAndClosingForGoodDeletesIt() {
        twoPages()
        val list = activity.pageListPanelBinding.pageList
        val adapter = activity.pageListAdapter!!
        // As ItemTouchHelper does when a row is swiped away.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        fun titles() = adapter.items.map { (it as PageInfo).pageTitle }

        swipe.onSwiped(list.getChildViewHolder(pageList().getValue("Page A")), ItemTouchHelper.LEFT)
        assertTrue("Page A" !in titles())
        adapter.session!!.view.findViewById<Button>(R.id.action)!!.performClick()
        assertTrue("Page A" in titles())

        swipe.onSwiped(list.getChildViewHolder(rows(list).getValue("Page A")), ItemTouchHelper.LEFT)
        adapter.session!!.view.findViewById<View>(R.id.snackbarClose)!!.performClick()
        waitUntil { saved().keys == setOf("http://example.org/b") }
        assertTrue("Page A" !in titles())
    }

    /** A row's delete button closes that row's page, also after a row above it went (PageItemClickListener kind 0). */
    @Test
    fun deleteButtonsCloseTheirOwnRowsPage() {
        twoPages()
        newPage("example.org/c", "Page C", 3)
        val rows = pageList()
        rows.getValue("Page B").findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // frames pass: the list lays out the change, with no rebuild
        rows.getValue("Page A").findViewById<View>(R.id.delete)!!.performClick()
        assertEquals(listOf("Page C", ""), activity.pageListAdapter!!.items.map { (it as PageInfo).pageTitle })
        waitUntil { saved().keys == setOf("http://example.org/c") }
    }

    @Test
    fun clearAllLeavesOneFreshPage() {
        twoPages()
        val old = activity.currentPage
        pageList()
        activity.pageListPanelBinding.toolbar.menu.performIdentifierAction(R.id.menu_clear_all_pages, 0)
        waitUntil { saved().isEmpty() }
        assertEquals(0, activity.bundleDir.list()!!.size)
        activity.onBackPressed() // the sheet closes
        waitUntil { activity.currentPage != null }
        assertNotSame(old, activity.currentPage)
        assertEquals("about:blank", shadowOf(activity.currentPage).lastLoadedUrl)
        assertEquals(1, activity.pageListAdapter!!.itemCount)
    }

    @Test
    fun pagesComeBackAfterARestart() {
        twoPages()
        // The page switched to last is the one that comes back.
        pageList().getValue("Page A").performClick()
        val current = activity.currentPage!!.pageId
        Thread.sleep(500)
        waitUntil { SettingsStore.prefs.getLong("keyCurrentPageId", 0L) == current }
        activity.finish()

        activity = Start.launch(null) as MainActivity
        waitUntil { activity.currentPage?.pageId == current }
        // Restored from its bundle file: the page's own history, and its URL from Room in the bar.
        val url = activity.currentPage!!.copyBackForwardList().currentItem!!.url
        assertEquals(url, activity.headLayoutBinding.urlEdit.text.toString())
        assertTrue(url in saved().keys)
        pageList()
    }

    @Test
    fun savedPagesScreenListsThePagesAndOpensTheChosenOne() {
        twoPages()
        activity.openFunction(ToolbarFunction.FUNC_OPEN_PAGE)
        val request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(PageActivity::class.java, request).setup().get()
        waitUntil { rows(screen.binding.list).keys == setOf("Page A", "Page B") }

        rows(screen.binding.list).getValue("Page A").performClick()
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        waitUntil { activity.currentPage?.url == "http://example.org/a" }
        assertEquals(activity.currentPage!!.pageId, SettingsStore.prefs.getLong("keyCurrentPageId", 0L))
    }
}
