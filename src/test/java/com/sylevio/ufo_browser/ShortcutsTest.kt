/*
 * Tests the shortcut page of the main screen against the app's Room database, and the visited-page
 * list in HistoryActivity. Tests store shortcuts through the DAO on a worker thread, launch
 * MainActivity and open the shortcut page with the page-menu button. Because nothing lays out the
 * RecyclerView, row() measures and lays it out by hand so that rows can be found by adapter
 * position. Each test then taps rows, picks menu items or calls the drag callback. It polls with
 * waitUntil until both the stored rows, read again through onIo, and the adapter's items show the
 * change. activity is set by each test before the helpers that read it.
 */
package com.sylevio.ufo_browser

import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import app.adapters.ShortcutAdapter
import app.touch.ShortcutTouchCallback
import app.ui.dialog.MessageSheet
import app.util.SettingsStore
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.db.entity.Visited
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The shortcut grid of the main screen, and the visited pages of HistoryActivity. */
@RunWith(HostRunner::class)
class ShortcutsTest {
    private lateinit var activity: MainActivity
    /**
     * A getter and not a stored value, so each use asks getInstance again; this matters after the
     * restart test clears AppDatabase.instance.
     */
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun freshDatabase() {
        setupDone()
    }

    /** Room refuses the main thread, which is the test's. */
    private fun onIo(block: () -> Unit) = kotlin.concurrent.thread { block() }.join()

    /**
     * Reads every stored shortcut on a worker thread and returns after join, so the caller sees
     * the result; the captured var is needed because onIo's block returns nothing.
     */
    private fun stored(): List<Shortcut> {
        var all = emptyList<Shortcut>()
        onIo { all = db.shortcutDao().getAll() }
        return all
    }

    /**
     * Null while there is no current page; otherwise it gives the last URL that the shadow WebView
     * was asked to load.
     */
    private fun lastLoaded() = activity.currentPage?.let { shadowOf(it).lastLoadedUrl }

    /** Stores shortcuts, starts the main screen and opens its shortcut page (the page-menu button). */
    private fun startWith(vararg urls: String): ShortcutAdapter {
        // sortIndex follows the argument position, so the stored order and the titles (T0, T1, …)
        // match the order of the urls passed in.
        onIo { db.shortcutDao().insertAll(urls.mapIndexed { i, url -> Shortcut(url = url, title = "T$i", sortIndex = i.toLong()) }) }
        // Launched after the insert, so the grid's first load already finds the stored rows.
        activity = Start.launch(null) as MainActivity
        return openGrid()
    }

    private fun openGrid(): ShortcutAdapter {
        activity.headLayoutBinding.btnPageMenu.performClick()
        // The adapter exists once the page-menu button has opened the page; the !! fails the test
        // otherwise.
        val adapter = activity.shortcutAdapter!!
        // No row animations: the test lays the grid out itself.
        activity.shortcutLayoutBinding.listOfShortcut.itemAnimator = null
        // Waits for both the click listener and a laid-out first row before any tap; with no
        // items, row(0) stays null and this wait times out.
        waitUntil { adapter.itemClickListener != null && row(0) != null }
        return adapter
    }

    private fun row(position: Int): View? {
        val list = activity.shortcutLayoutBinding.listOfShortcut
        // Width exactly 1080 and height at most 1920; rows that fall past that height get no view
        // holder, and row() returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Long-presses the row and picks id in the shortcut menu that opens (a popup window listing the items). */
    private fun menuItem(position: Int, id: Int) {
        row(position)!!.performLongClick()
        ShadowLooper.idleMainLooper()
        // The menu is the application's latest popup window; its content view is walked down
        // through first children until the ListView is reached.
        var list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        while (list !is ListView) list = (list as ViewGroup).getChildAt(0)
        // Finds the list position of the item with the given id; first throws if the menu has no
        // such item.
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        list.performItemClick(null, index, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun visit(url: String) {
        // The page is captured before openUrl, so the client callbacks below go to the page that
        // was asked to load the URL.
        val page = activity.currentPage!!
        activity.openUrl(url)
        waitUntil { lastLoaded() == url }
        // The shadow WebView loads nothing, so the started and finished callbacks are called by
        // hand, in the order a real load would make them.
        shadowOf(page).webViewClient.onPageStarted(page, url, null)
        shadowOf(page).webViewClient.onPageFinished(page, url)
    }

    @Test
    fun storedShortcutsAreListedAndATapOpensOne() {
        val adapter = startWith("http://example.org/one", "http://example.org/two")
        // The adapter lists the shortcuts in sortIndex order, which is the order they were passed
        // in.
        assertEquals(listOf("http://example.org/one", "http://example.org/two"), adapter.allItems.map { it.url })
        // The grid/list switch: one column, kept in the settings.
        activity.shortcutLayoutBinding.shortcutTabSwitcher.performClick()
        assertEquals(2, adapter.viewType)
        // The default given here is true, so reading false shows that the switch wrote the key.
        assertEquals(false, SettingsStore.prefs().getBoolean("keyShowShortCutGridView", true))
        // Taps the second shortcut, which should load its URL in the current page.
        row(1)!!.performClick()
        waitUntil { lastLoaded() == "http://example.org/two" }
    }

    @Test
    fun theShownPageIsAddedWithItsTitleAndAddress() {
        onIo { db.shortcutDao().insertAll(listOf(Shortcut(url = "http://example.org/one"))) }
        activity = Start.launch(null) as MainActivity
        // Visiting a page makes it the shown page that the grid offers to add.
        visit("http://example.org/shown")
        val adapter = openGrid()
        val page = activity.currentPage!!
        // The shown page comes last, without id (a "+" row); a tap stores it.
        assertEquals(null, adapter.allItems.last().id)
        row(adapter.itemCount - 1)!!.performClick()
        // The one stored shortcut plus the one just added gives two rows.
        waitUntil { stored().size == 2 }
        // The new row takes the address and title of the page as the WebView reports them.
        assertEquals(page.url, stored().last().url)
        assertEquals(page.title, stored().last().title)
        // Back on the main thread the selection takes the stored id and a toast says so (ShortcutErrorCoroutine).
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Added to shortcuts" }
        assertEquals(stored().last().id, adapter.selectedShortcut?.id)
    }

    @Test
    fun theBlankStartPageOffersNoShortcut() {
        val adapter = startWith("http://example.org/one")
        // The start page is about:blank, and no add row appears for it: the adapter holds only the
        // stored shortcut.
        assertEquals("about:blank", activity.currentPage?.url)
        assertEquals(listOf("http://example.org/one"), adapter.allItems.map { it.url })
    }

    @Test
    fun editRenamesAndDeleteRemovesOneOrSeveral() {
        val adapter = startWith("http://example.org/a", "http://example.org/b", "http://example.org/c", "http://example.org/d")
        menuItem(0, R.id.menu_shortcut_edit)
        val sheet = activity.supportFragmentManager.findFragmentByTag("editShortcut") as MessageSheet
        // Surrounding spaces are typed on purpose; the wait below expects the nickname stored as
        // "Mine", without them.
        sheet.binding.inputText.setText(" Mine ")
        sheet.binding.positiveBtn.performClick()
        waitUntil { stored().any { it.url == "http://example.org/a" && it.nick == "Mine" } }
        waitUntil { adapter.allItems.first().nick == "Mine" } // in its place

        // The index is looked up again because rows can move after the edit.
        menuItem(adapter.allItems.indexOfFirst { it.url == "http://example.org/b" }, R.id.menu_shortcut_delete)
        // Four stored shortcuts minus the deleted one leaves three, and the adapter must drop it
        // too.
        waitUntil { stored().size == 3 && adapter.allItems.none { it.url == "http://example.org/b" } }

        // Delete mode (PageTitleClickListener 0): taps select, its delete action (2) removes the selected ones.
        activity.shortcutLayoutBinding.pageTitleIcon.performClick()
        assertTrue(adapter.isEditing)
        // The first two rows are selected, so the delete action should remove two shortcuts.
        row(0)!!.performClick()
        row(1)!!.performClick()
        assertEquals(2, adapter.checkedItems.size)
        activity.shortcutLayoutBinding.pageTitleAction.performClick()
        // Three minus the two selected leaves one, and leaving delete mode is part of what the
        // wait checks.
        waitUntil { stored().size == 1 && !adapter.isEditing }
        // Only rows with an id are counted, since an add row for the shown page carries no id.
        assertEquals(1, adapter.allItems.count { it.id != null })
    }

    @Test
    fun draggedOrderSurvivesARestart() {
        val adapter = startWith("http://example.org/a", "http://example.org/b", "http://example.org/c")
        activity.shortcutLayoutBinding.shortcutEdit.performClick() // move mode (MainActivityClickListener 22)
        assertTrue(adapter.isMoveMode)
        // As the grid's ItemTouchHelper does for a drag of the first row to the third place.
        val list = activity.shortcutLayoutBinding.listOfShortcut
        // The grid's ItemTouchHelper is reached through AddressBarUtils.sharedRequestHandler; its
        // private mCallback field is read by reflection to get the ShortcutTouchCallback.
        val helper = app.address.AddressBarUtils.sharedRequestHandler as androidx.recyclerview.widget.ItemTouchHelper
        val callback = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as ShortcutTouchCallback
        // The same holder is moved twice, first past b and then past c, so a, b, c becomes b, a, c
        // and then b, c, a.
        val dragged = list.getChildViewHolder(row(0)!!)
        callback.onMove(list, dragged, list.getChildViewHolder(row(1)!!))
        callback.onMove(list, dragged, list.getChildViewHolder(row(2)!!))
        // clearView ends the drag; the order is only checked in storage after this.
        callback.clearView(list, dragged)
        val order = listOf("http://example.org/b", "http://example.org/c", "http://example.org/a")
        waitUntil { stored().map { it.url } == order }

        // AppDatabase.instance is cleared before the relaunch, so the order read afterwards goes
        // through getInstance again instead of the object the first launch held.
        AppDatabase.instance = null
        activity = Start.launch(null) as MainActivity
        assertEquals(order, openGrid().allItems.map { it.url })
    }

    @Test
    fun faviconOfALoadedPageGoesToItsShortcut() {
        onIo { db.shortcutDao().insertAll(listOf(Shortcut(url = "http://example.org/a"))) }
        activity = Start.launch(null) as MainActivity
        // Visiting the shortcut's own address lets the page's favicon be matched to that shortcut.
        visit("http://example.org/a")
        // The page's meta (favicon) from the injected script reaches the shortcut of its address.
        val bridge = shadowOf(activity.currentPage).getJavascriptInterface("appJsInterface") as com.sylevio.ufo_browser.view.main.js.WebViewInterface
        // The meta JSON carries a title and a favicon list; the empty sizes value is part of the
        // input the bridge must accept.
        bridge.updateMeta("""{"title":"A","favicons":[{"rel":"icon","href":"http://example.org/i.png","sizes":""}]}""")
        // single also checks that no second shortcut was created for the page.
        waitUntil { stored().single().faviconUrl == "http://example.org/i.png" }
    }

    @Test
    fun historyListsVisitedPagesAndOpensOne() {
        activity = Start.launch(null) as MainActivity
        val url = "https://news.example.co.uk/a"
        val page = activity.currentPage!!
        // Only the finished callback is called, with the address as an argument; that alone should
        // record a visit.
        shadowOf(page).webViewClient.onPageFinished(page, url)
        val sql = db.openHelper.readableDatabase
        // Raw SQL through the open helper counts the rows for this address; exactly one visited
        // row is expected.
        waitUntil { sql.query("SELECT 1 FROM visited WHERE url = ?", arrayOf(url)).use { it.count } == 1 }

        // The history sheet's icon opens the visited pages.
        activity.openFunction(app.browser.actions.ToolbarFunction.FUNC_HISTORY)
        val toolbar = activity.bottomHistoryListBinding.toolbar
        waitUntil { toolbar.isShown }
        // The history toolbar's first action-menu view among its touchables is the icon that
        // starts HistoryActivity.
        tap(toolbar.touchables.first { it is androidx.appcompat.view.menu.ActionMenuItemView })
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val history = Robolectric.buildActivity(com.sylevio.ufo_browser.ui.HistoryActivity::class.java, started).setup().get()
        waitUntil { (history.binding.list.adapter?.itemCount ?: 0) == 1 }
        history.binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Laid out at the full 1920 height, so the first row's view holder exists before it is
        // clicked.
        history.binding.list.layout(0, 0, 1080, 1920)
        history.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a row finishes HistoryActivity, and its result carries the chosen address.
        assertTrue(history.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(history).resultCode, shadowOf(history).resultIntent)
        // The main screen loads the picked address in its current page once it receives the
        // result.
        waitUntil { lastLoaded() == url }
    }
}
