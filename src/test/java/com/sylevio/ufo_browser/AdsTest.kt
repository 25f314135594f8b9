package com.sylevio.ufo_browser

import android.view.View
import app.adapters.NativeAdHolder
import app.browser.actions.ToolbarFunction
import app.util.SettingsStore
import com.google.android.gms.ads.AdView
import com.sylevio.ufo_browser.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import kotlin.concurrent.thread

/** The ads stand-in serves no ad; the screens show none and go on; Mobile Ads' start-up status is logged. */
@RunWith(HostRunner::class)
class AdsTest {
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun noAdShowsAndTheStartUpStatusIsLogged() {
        setupDone()
        // Four saved pages: the page list puts an ad row after them.
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        thread {
            for (id in 1L..4L) db.execSQL(
                "INSERT INTO pageinfo (id, url, title, parentId, textZoom, createByJs, isPageError, modified) VALUES (?, ?, ?, 0, 100, 0, 0, ?)",
                arrayOf<Any>(id, "https://example.org/$id", "Page $id", id)
            )
        }.join()
        val activity = Start.launch(null) as MainActivity
        waitUntil("start-up status") { ShadowLog.getLogsForTag("ufo_browser").any { it.msg == "InitializationStatus{adapters={}}" } }

        // The shortcut page's banner: an ad view that gets no ad.
        activity.headLayoutBinding.btnPageMenu.performClick()
        val banner = activity.shortcutLayoutBinding.adContainer.getChildAt(0) as AdView
        assertEquals(0, banner.childCount)
        // Opening it re-reads the saved pages into the list the page list shows (app.address.loadPageList), so the
        // page list opens once that read has ended, as a user's next tap comes after it.
        waitUntil("the shortcut page's read of the pages") { activity.pageList.map { it.id } == listOf(4L, 3L, 2L, 1L) }

        // The page list: its ad row loads no ad and is hidden.
        activity.openFunction(ToolbarFunction.FUNC_PAGE_LIST)
        val list = activity.pageListPanelBinding.pageList
        fun adRows() = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? NativeAdHolder }
        // The ad row follows the page rows, below the sheet's fold: the list scrolls to it.
        waitUntil("ad row") { list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }; adRows().isNotEmpty() }
        adRows().forEach { assertEquals(View.GONE, it.container.visibility) }
    }
}
