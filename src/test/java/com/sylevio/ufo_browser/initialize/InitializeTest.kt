package com.sylevio.ufo_browser.initialize

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.ShortcutViewHolder
import app.util.SettingsStore
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.HomeLayoutAccessBinding
import com.sylevio.ufo_browser.databinding.HomeLayoutBinding
import com.sylevio.ufo_browser.databinding.HomeLayoutSeBinding
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity
import org.robolectric.shadows.ShadowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first-run wizard from the gate to the main screen. */
@RunWith(HostRunner::class)
class InitializeTest {
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Taps the row of list whose title (titleId) reads name, once the list shows it. */
    private fun tap(list: RecyclerView, titleId: Int, name: String) {
        fun row(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(titleId)?.text?.toString() == name }
        waitUntil("row $name") { row() != null }
        row()!!.performClick()
    }

    @Test
    fun choicesAreStoredAndTheMainScreenOpensTheChosenHomePage() {
        AppDatabase.instance = null
        SettingsStore.putValue("keyFirstOpen", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val wizard = Robolectric.buildActivity(InitializeActivity::class.java, started).setup().get()
        val pages = wizard.binding.viewPager.getChildAt(0) as RecyclerView
        fun page(position: Int): Any {
            waitUntil("page $position") { wizard.binding.viewPager.currentItem == position && pages.findViewHolderForAdapterPosition(position) != null }
            return (pages.findViewHolderForAdapterPosition(position) as ShortcutViewHolder).binding
        }

        // The home page: a home site of the built-in defaults; its address goes into the box and is stored.
        val access = page(0) as HomeLayoutAccessBinding
        tap(access.list, R.id.title, "MSN")
        waitUntil("home url") { SettingsStore.getHomeUrl() == "https://www.msn.com/" }
        assertEquals("https://www.msn.com/", access.homeUrl.text.toString())

        // The search engine.
        wizard.binding.next.performClick()
        val engines = (page(1) as HomeLayoutSeBinding).list2
        tap(engines, R.id.title, "Bing")
        // The engine names are white on the wizard's indigo, as the home sites' are.
        assertEquals(android.graphics.Color.WHITE, engines.getChildAt(0).findViewById<TextView>(R.id.title)!!.currentTextColor)
        assertEquals("bing", SettingsStore.defaultSearchEngine())

        // The shortcuts: the home site is already there; a browsing site is added.
        wizard.binding.next.performClick()
        val shortcuts = page(2) as HomeLayoutBinding
        tap(shortcuts.list2, R.id.shortcut_title, "DuckDuckGo")
        assertEquals(listOf("https://www.msn.com/", "https://duckduckgo.com/"), wizard.initializeAdapter.recentShortcuts.map { it.url })
        // Bound again, the row keeps one drag helper on its list.
        wizard.initializeAdapter.bindViewHolder(pages.findViewHolderForAdapterPosition(2) as ShortcutViewHolder, 2)
        assertEquals(1, shortcuts.list.itemDecorationCount)

        // Finishing stores the shortcuts and "Initialized" and answers the main screen, which opens the home page.
        assertTrue(wizard.binding.next.isEnabled)
        wizard.binding.next.performClick()
        assertTrue(wizard.isFinishing)
        assertTrue(SettingsStore.isAccessGranted())
        val db = AppDatabase.getInstance(main).openHelper.readableDatabase
        fun stored() = db.query("SELECT url FROM shortcut ORDER BY id").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        waitUntil("shortcuts stored") { stored().size == 2 }
        assertEquals(listOf("https://www.msn.com/", "https://duckduckgo.com/"), stored())

        shadowOf(main).receiveResult(started, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        waitUntil("home page open") { main.currentPage?.let { shadowOf(it).lastLoadedUrl } == "https://www.msn.com/" }
        assertTrue(!main.isFinishing)
    }

    @Test
    fun aBackupPickedOnTheFirstPageIsRestoredAndEndsTheWizard() {
        AppDatabase.instance = null
        SettingsStore.putValue("keyFirstOpen", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val wizard = Robolectric.buildActivity(InitializeActivity::class.java, started).setup().get()

        // On the first page "prev" picks a backup file; the picked file goes to RestoreActivity.
        wizard.binding.prev.performClick()
        val picker = shadowOf(wizard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val picked = Uri.parse("content://docs.test/backup.json")
        shadowOf(wizard).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        lateinit var restore: ShadowActivity.IntentForResult
        waitUntil("RestoreActivity") {
            generateSequence { shadowOf(wizard).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == RestoreActivity::class.java.name }
                ?.also { restore = it } != null
        }
        assertEquals(picked, restore.intent.getParcelableExtra<Uri>("extraUri"))

        // Restored (RESULT_OK): setup counts as done, and the main screen goes on.
        shadowOf(wizard).receiveResult(restore.intent, Activity.RESULT_OK, null)
        assertTrue(wizard.isFinishing && SettingsStore.isAccessGranted())
        shadowOf(main).receiveResult(started, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        waitUntil("a page") { main.currentPage != null }
        assertTrue(!main.isFinishing)
    }
}
