/*
 * Scrolls the current web page by a percentage of its container's height. When the target stays
 * within the content, it animates scrollY directly. Otherwise it asks the page to page up or down,
 * and if that returns false it falls back to a simulated touch drag from the page centre. Both
 * animators live in shared fields, so each scrollPage call first cancels whatever is still
 * running.
 */
package app.encoding2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.browser.ui.UrlUtils.logDebug
import wd.ScrollSetting
import app.ui.callbacks.AnimatorResetListener
import app.ui.callbacks.PageScrollToTop
import app.ui.callbacks.TouchDispatchAnimatorListener
import app.ui.callbacks.TouchSimulationListener
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PageScroller {
@JvmField var scrollAnimator: ObjectAnimator? = null
@JvmField var pageAnimator: ValueAnimator? = null

@JvmField var lastDirection = -1
@JvmField var scrolling = false

@JvmField var scrollCallback: ScrollSetting? = null

/**
 * progress is a percentage of the parent's height, signed by direction: progress 50, height 1000
 * and downward give a distance of 500, or -500 upward.
 */
fun scrollPage(mainActivity: MainActivity, progress: Int, downward: Boolean) {
    val webPage = mainActivity.currentPage ?: return

    scrollAnimator?.cancel()
    scrollAnimator = null

    pageAnimator?.cancel()
    pageAnimator = null

    val viewGroup = webPage.parent as ViewGroup

    val factor = if (downward) 1 else -1
    val distance = ((progress * 1F / 100 * viewGroup.height) * factor).toInt()

    val minY = 0
    // If the content is shorter than the parent, maxY is negative, so any target at or above zero
    // takes the page-down branch.
    val maxY = webPage.getWebContentHeight() - viewGroup.height

    val currentScrollY = webPage.scrollY
    val newScrollY = currentScrollY + distance

    // Targets beyond the content edges are marked and handled by paging instead
    val correctedDistance = when {
        newScrollY < minY -> -Int.MAX_VALUE
        newScrollY > maxY -> Int.MAX_VALUE
        else -> distance
    }

    when (correctedDistance) {
        -Int.MAX_VALUE -> {
            // A false result means the page did not move, so a simulated drag is used instead.
            val isMovedToNextPage = webPage.pageUp(true)
            logDebug("pageUp : $isMovedToNextPage")

            if (!isMovedToNextPage) {
                animatePageBy(mainActivity, true, progress)
            }
        }

        Int.MAX_VALUE -> {
            val isMovedToNextPage = webPage.pageDown(true)
            logDebug("pageDown : $isMovedToNextPage")

            if (!isMovedToNextPage) {
                animatePageBy(mainActivity, false, progress)
            }
        }

        else -> {
            // Animates the view's scrollY property from its current value to the in-range target,
            // using the activity's duration.
            scrollAnimator = ObjectAnimator.ofInt(
                webPage,
                "scrollY",
                currentScrollY,
                currentScrollY + correctedDistance
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = mainActivity.animationDuration.toLong()
                addListener(
                    AnimatorResetListener(0)
                )
                start()
            }
        }
    }
}

/**
 * Starts the coroutine on the main dispatcher and returns without waiting for it.
 */
fun launchScrollToEdge(mainActivity: MainActivity, goDown: Boolean) {

    val webPage = mainActivity.currentPage ?: return
    mainActivity.activityScope.launch(
        Dispatchers.Main,
        block = { PageScrollToTop(mainActivity, webPage, goDown, null).invokeSuspend(Unit) }
    )
}

private fun animatePageBy(mainActivity: MainActivity, goDown: Boolean, progress: Int) {
    val webPage = mainActivity.currentPage ?: return

    // The simulated gesture starts at the page centre.
    val posY = webPage.height / 2F
    val posX = webPage.width / 2F

    val percentage = progress * 1F / 100

    logDebug("target Height : ${webPage.height}")
    logDebug("percentage : $percentage")

    // goDown true makes the distance positive: height 800 and progress 25 give 200, so y runs from
    // 400 to 600.
    val distance = ((webPage.height * percentage) * (if (goDown) 1 else -1))

    logDebug("distance : $distance")

    val valueAnimator = ValueAnimator.ofFloat(posY, posY + distance).apply {
        duration = mainActivity.animationDuration.toLong()
        repeatCount = 0
        interpolator = DecelerateInterpolator()
    }

    // On each animation frame, this listener receives the current y value together with the fixed
    // x position and the page.
    valueAnimator.addUpdateListener(
        TouchDispatchAnimatorListener(posX, webPage)
    )

    val pageUpdateListener = TouchSimulationListener(posX, posY, webPage, distance)

    valueAnimator.addListener(pageUpdateListener)

    valueAnimator.start()

    // This is stored so that the next scrollPage call can cancel the drag.
    pageAnimator = valueAnimator
}

/**
 * Down time and event time are both the current uptime, and meta state is 0.
 */
@JvmStatic fun obtainTouchEvent(action: Int, posX: Float, posY: Float): MotionEvent {
    return MotionEvent.obtain(
        SystemClock.uptimeMillis(),
        SystemClock.uptimeMillis(),
        action,
        posX,
        posY,
        0
    )
}
}
