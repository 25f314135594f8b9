/*
 * Maps thumbstick gestures in ThumbstickActionSettingActivity, launches the main screen, and sends
 * the stick made-up touch events to check what each gesture runs. The mapping is stored before the
 * launch, so the stick reads it at start. Effects are checked through the number of live pages,
 * PageScroller's animators and the bottom sheet type. The last part remaps the double tap while
 * the main screen stays open and checks that the new function runs instead of the old one.
 */
package com.sylevio.ufo_browser

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.browser.actions.ToolbarFunction
import app.encoding2.PageScroller
import app.util.SettingsStore
import com.sylevio.ufo_browser.ui.setting.ThumbstickActionSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** From the start: gestures on the main screen's thumbstick run what the gesture map names. */
@RunWith(HostRunner::class)
class ThumbStickGestureTest {
    /**
     * Polls the condition every 10 ms, idling the main looper each time, and fails with the given
     * text after 5 seconds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Picks function for the gesture map's row (as ThumbstickActionSettingActivity lists them). */
    private fun map(row: Int, function: ToolbarFunction) {
        // A fresh settings screen on each call; the row index picks the gesture, and the
        // function's position in toolbarFunctions picks the dialog item.
        val screen = Robolectric.buildActivity(ThumbstickActionSettingActivity::class.java).setup().get()
        screen.items[row].performClick()
        shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).clickOnItem(screen.toolbarFunctions.indexOf(function))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each event shares the gesture's down time and takes the current uptime as its event time,
     * with no meta state.
     */
    private fun touch(stick: View, action: Int, down: Long, x: Float, y: Float) =
        stick.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

    private fun doubleTap(stick: View) {
        // Two down/up pairs at the same point, each with its own down time.
        repeat(2) {
            val down = SystemClock.uptimeMillis()
            touch(stick, MotionEvent.ACTION_DOWN, down, 30f, 30f)
            touch(stick, MotionEvent.ACTION_UP, down, 30f, 30f)
        }
    }

    @Test
    fun gesturesRunTheMappedFunctions() {
        setupDone()
        map(2, ToolbarFunction.FUNC_NEW_PAGE) // double tap
        map(7, ToolbarFunction.FUNC_PAGE_DOWN) // flick down
        val activity = Start.launch(null) as MainActivity
        val stick = activity.jogButtonLayoutBinding.jogButton
        waitUntil("the stick laid out") { stick.xAnimation != null }

        // The page count before the gesture, so the wait can expect exactly one more.
        val pages = activity.livePages.size
        doubleTap(stick)
        waitUntil("a new page") { activity.livePages.size == pages + 1 }

        // A flick down: the page is moved down by the scroll amount.
        PageScroller.pageAnimator = null
        PageScroller.scrollAnimator = null
        val down = SystemClock.uptimeMillis()
        touch(stick, MotionEvent.ACTION_DOWN, down, 30f, 30f)
        // Moves 100 px straight down, from y 30 to y 130, before lifting.
        touch(stick, MotionEvent.ACTION_MOVE, down, 30f, 130f)
        touch(stick, MotionEvent.ACTION_UP, down, 30f, 130f)
        assertNotNull("page down ran", PageScroller.pageAnimator ?: PageScroller.scrollAnimator)

        // Mapping the double tap to another function changes what it does.
        map(2, ToolbarFunction.FUNC_HISTORY)
        SystemClock.sleep(1000) // past the first double tap's pending steps
        ShadowLooper.idleMainLooper()
        doubleTap(stick)
        ShadowLooper.idleMainLooper()
        // The history bottom sheet shows that the remapped double tap ran FUNC_HISTORY.
        assertEquals(actions.BottomSheetType.BOTTOM_SHEET_HISTORY, activity.bottomSheetType)
        // The page count is unchanged, so the double tap no longer opened a page.
        assertEquals(pages + 1, activity.livePages.size)
    }
}
