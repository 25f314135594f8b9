/*
 * Drives the main screen through its page's WebViewClient, context menu, dialogs and result
 * launchers under Robolectric, then checks what reached the Room database and what script the page
 * was sent. Load events come from finishLoad, and sub-resource loads come from request() handed to
 * shouldInterceptRequest. Database access goes through onIo, and stored or loaded state is awaited
 * with waitUntil, because it arrives only after the event. Activities started for a result are
 * built from their recorded intent and driven, and their result is handed back with receiveResult.
 */
package com.sylevio.ufo_browser

import android.net.Uri
import android.webkit.WebResourceRequest
import app.util.SettingsStore
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the main screen does with a page's load events, driven through the page's own clients, and with a new hide rule. */
@RunWith(HostRunner::class)
class PageEventsTest {
    /**
     * Host news.example.co.uk with path /a; the tests expect it split into news.example and co.uk,
     * and expect hide rules stored under that host and path.
     */
    private val url = "https://news.example.co.uk/a"

    @Before
    fun freshDatabase() {
        setupDone()
    }

    /** Room refuses the main thread, which is the test's. */
    private fun onIo(block: () -> Unit) = kotlin.concurrent.thread { block() }.join()

    /**
     * Both calls pass url, so whatever runs on finish sees this address no matter what the page
     * itself loaded.
     */
    private fun finishLoad(activity: MainActivity) {
        val page = activity.currentPage!!
        shadowOf(page).webViewClient.onPageStarted(page, url, null)
        shadowOf(page).webViewClient.onPageFinished(page, url)
    }

    /**
     * A sub-resource GET with no headers, gesture or redirect; only the URL differs between calls.
     */
    private fun request(target: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(target)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun finishedLoadRecordsAVisitWithItsDomainSplit() {
        val activity = Start.launch(null) as MainActivity
        finishLoad(activity)
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        // The visit is stored after onPageFinished returns, so the test polls until exactly one
        // row exists for the url.
        waitUntil { db.query("SELECT 1 FROM visited WHERE url = ?", arrayOf(url)).use { it.count } == 1 }
        db.query("SELECT private_domain, public_domain FROM visited WHERE url = ?", arrayOf(url)).use {
            it.moveToFirst()
            // news.example.co.uk splits at its public suffix: co.uk becomes public_domain and
            // news.example becomes private_domain.
            assertEquals("news.example", it.getString(0))
            assertEquals("co.uk", it.getString(1))
        }
    }

    @Test
    fun failedLoadShowsTheErrorPageWithTheUrlAndDescription() {
        val activity = Start.launch(null) as MainActivity
        val page = activity.currentPage!!
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the error views are filled in synchronously,
        // because the next lines read them without waiting.
        shadowOf(page).webViewClient.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", url)
        val error = activity.errorLayoutBinding
        assertEquals(url, error.errorUrl.text.toString())
        assertEquals("net::ERR_NAME_NOT_RESOLVED", error.errorDescription.text.toString())
        // Layout has to run first: getGlobalVisibleRect is true only for a shown view with some
        // area on screen.
        ShadowLooper.idleMainLooper()
        assertTrue(error.errorUrl.getGlobalVisibleRect(android.graphics.Rect()) && error.errorDescription.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun blockedHostsAreKeptOutOfPageLoads() {
        // Stored before launch so the screen loads it at start; blockedHosts fills asynchronously,
        // hence the wait.
        onIo { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).blockDao().insert(BlockHost.create("ads.example.net")) }
        val activity = Start.launch(null) as MainActivity
        waitUntil { activity.blockedHosts.isNotEmpty() }
        val page = activity.currentPage!!
        val client = shadowOf(page).webViewClient
        val blocked = client.shouldInterceptRequest(page, request("https://ads.example.net/ad.js"))
        assertNotNull(blocked)
        // A blocked request gets a response whose stream is empty, with read() giving -1 at once;
        // null would let the WebView fetch it.
        assertEquals(-1, blocked!!.data.read())
        assertNull(client.shouldInterceptRequest(page, request("https://cdn.example.net/app.js")))
        // passAllBlock lets every request through, even one to a blocked host.
        page.passAllBlock = true
        assertNull(client.shouldInterceptRequest(page, request("https://ads.example.net/ad.js")))
    }

    @Test
    fun hideRulesOfTheHostRunWhenThePageFinishes() {
        onIo { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).hiddenDao().insertAll(Hidden.create("news.example.co.uk", "/a", "#banner")) }
        val activity = Start.launch(null) as MainActivity
        finishLoad(activity)
        val page = activity.currentPage!!
        // The rule matches the host and the /a path of url, and its selector reaches the page
        // through evaluated script.
        waitUntil { shadowOf(page).lastEvaluatedJavascript?.contains("#banner") == true }
        assertTrue(activity.hiddenSelectors["news.example.co.uk"]!!.contains("#banner"))
    }

    @Test
    fun ruleEditedThroughTheEditorsControlsIsStoredAndRunsOnTheNextLoad() {
        val activity = Start.launch(null) as MainActivity
        // The launcher's start is only recorded, so the editor is built by hand from that intent.
        activity.hiddenRuleEditLauncher.launch(HiddenRuleEditActivity.newIntent(activity).putExtra("extraUrl", url))
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        val editor = org.robolectric.Robolectric.buildActivity(HiddenRuleEditActivity::class.java, opened).setup().get()
        // RuleEditClickListener: 5 the host and its parent domains, 3 the child selector, 4 swaps the selectors, 6 the rule type.
        editor.hostInput.setText("")
        editor.findViewById<android.view.View>(R.id.host_suggestions)!!.performClick()
        choosePopupItem("news.example.co.uk")
        editor.selectorInput.setText("span.ad")
        editor.findViewById<android.view.View>(R.id.child_selector_toggle)!!.performClick()
        editor.binding.secondaryInput.setText("div.box")
        // After the swap, div.box is the parent and span.ad the child, as the stored and run forms
        // below show.
        editor.findViewById<android.view.View>(R.id.swap)!!.performClick()
        editor.findViewById<android.view.View>(R.id.rule_type)!!.performClick()
        choosePopupItem("Hide")
        editor.findViewById<android.view.View>(R.id.help)!!.performClick()
        val help = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)!!
        assertEquals(editor.getString(R.string.mozilla_attribute_selectors), shadowOf(help.getChildAt(0) as android.webkit.WebView).lastLoadedUrl)
        editor.findViewById<android.view.View>(R.id.save)!!.performClick()
        // Hands the editor's result back as if it had finished, which is what makes the screen
        // store the rule.
        shadowOf(activity).receiveResult(opened, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).hiddenDao()
        // Parent and child are stored as one selector, div.box##$$span.ad (the backslashes only
        // escape $ in Kotlin), and the next load's script gets them as parent:'div.box',
        // child:'span.ad'.
        waitUntil { var stored = false; onIo { stored = dao.fetchHiddenByUrls(listOf("news.example.co.uk")).any { it.selector == "div.box##\$\$span.ad" } }; stored }
        finishLoad(activity)
        waitUntil { shadowOf(activity.currentPage!!).lastEvaluatedJavascript?.contains("parent:'div.box', child:'span.ad'") == true }
    }

    @Test
    fun pageMenuAddBlockStoresTheHostAndKeepsItOut() {
        val activity = Start.launch(null) as MainActivity
        ShadowLooper.idleMainLooper()
        val page = activity.currentPage!!
        page.loadUrl("https://ads.example.net/")
        // With the page on ads.example.net, the add shortcut offers that host in a
        // MessageDialogFragment, and its positive button stores it.
        activity.shortcutLayoutBinding.shortcutAdd.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("MessageDialogFragment") as app.ui.MessageDialogFragment
        dialog.binding.positiveButton.performClick()
        waitUntil { "ads.example.net" in activity.blockedHosts }
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).blockDao()
        var stored = emptyList<String>()
        onIo { stored = dao.getAll().map { it.host } }
        assertEquals(listOf("ads.example.net"), stored)
        assertNotNull(shadowOf(page).webViewClient.shouldInterceptRequest(page, request("https://ads.example.net/ad.js")))
    }

    @Test
    fun pickedElementIsStoredAsAHideRuleAndHiddenOnTheNextLoad() {
        val activity = Start.launch(null) as MainActivity
        ShadowLooper.idleMainLooper()
        val page = activity.currentPage!!
        page.loadUrl(url)
        // ADD_HIDDEN at touch point (10, 20) starts the script that finds the element under the
        // touch.
        app.browser.actions.ContextMenuHandler(activity, url, page, null, 10f, 20f).invoke(app.menu.ContextMenuItem.ADD_HIDDEN)
        // The page answers the element-under-the-touch script with its selector, then the ancestors script with their infos.
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("\"div[title='ad']\"")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("getAllInfos(\"div[title='ad']\")"))
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(
            """{"size":2,"list":[{"selector":"div.ad","depth":0,"tag":"div","id":"","classes":["ad"]},""" +
                """{"selector":"body > div.main","depth":1,"tag":"div","id":"","classes":["main"]}]}""")
        assertTrue(activity.isSelectorOpen)
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The picker shows the depth-0 entry, div.ad, first; Next moves to depth 1, so Apply
        // stores body > div.main with the host and path of url.
        picker.findViewById<android.view.View>(R.id.selectorNext)!!.performClick()
        picker.findViewById<android.view.View>(R.id.selectorApply)!!.performClick()
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).hiddenDao()
        var rules = emptyList<Hidden>()
        waitUntil { onIo { rules = dao.fetchHiddenByUrls(listOf("news.example.co.uk")) }; rules.isNotEmpty() }
        assertEquals(listOf("news.example.co.uk", "/a", "body > div.main"), rules.map { listOf(it.host, it.path, it.selector) }.single())
        finishLoad(activity)
        waitUntil { shadowOf(page).lastEvaluatedJavascript?.contains("body > div.main") == true }
    }

    @Test
    fun pageMenuBlockSiteListsTheHostsOfThisVisitAndBlockingOneKeepsItAndItsSubdomainsOut() {
        // PageHostRegistry holds static state that outlives a test; it is cleared so only this
        // test's hosts are listed.
        tracking.PageHostRegistry.hosts.clear()
        val activity = Start.launch(null) as MainActivity
        ShadowLooper.idleMainLooper()
        finishLoad(activity)
        val page = activity.currentPage!!
        val client = shadowOf(page).webViewClient
        // While not blocked, the cdn request is let through, and its host is listed for this visit
        // beside the page's own.
        assertNull(client.shouldInterceptRequest(page, request("https://cdn.example.net/app.js")))
        activity.shortcutLayoutBinding.shortcutNext.performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        val sites = org.robolectric.Robolectric.buildActivity(com.sylevio.ufo_browser.ui.BlockSiteActivity::class.java, opened).setup().get()
        waitUntil { sites.sites.isNotEmpty() }
        assertEquals(listOf("cdn.example.net", "news.example.co.uk"), sites.sites.map { it.host })
        val list = sites.binding!!.headers as androidx.recyclerview.widget.RecyclerView
        // Measured and laid out by hand so the list binds its rows; without it
        // findViewHolderForAdapterPosition gives null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Row 0 is cdn.example.net, by the order checked above.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).blockDao()
        waitUntil { var stored = false; onIo { stored = dao.getAll().isNotEmpty() }; stored }
        // The block is already stored when the result goes back, so the screen's reload on return
        // finds it.
        shadowOf(activity).receiveResult(opened, shadowOf(sites).resultCode, shadowOf(sites).resultIntent)
        waitUntil { "cdn.example.net" in activity.blockedHosts }
        assertNotNull(client.shouldInterceptRequest(page, request("https://cdn.example.net/app.js")))
        // Blocking cdn.example.net also covers its subdomain img.cdn.example.net, while the page's
        // own host stays open.
        assertNotNull(client.shouldInterceptRequest(page, request("https://img.cdn.example.net/a.png")))
        assertNull(client.shouldInterceptRequest(page, request("https://news.example.co.uk/b.js")))
    }

    @Test
    fun hostAddedInBlockDomainSettingsIsKeptOutOnReturn() {
        val activity = Start.launch(null) as MainActivity
        activity.openFunction(app.browser.actions.ToolbarFunction.FUNC_SETTING)
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        onIo { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).blockDao().insert(BlockHost.create("tracker.example")) }
        // Even a cancelled result with no data makes the screen reload its block list and pick up
        // the host stored in the meantime.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null)
        waitUntil { "tracker.example" in activity.blockedHosts }
        val page = activity.currentPage!!
        assertNotNull(shadowOf(page).webViewClient.shouldInterceptRequest(page, request("https://tracker.example/t.js")))
    }
}
