/*
 * Turns each animation frame into a synthetic move touch event at a fixed x and the animated
 * value, then dispatches it to the web page.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.sylevio.ufo_browser.view.webpage.WebPage
import app.encoding2.PageScroller
import app.browser.ui.UrlUtils

class TouchDispatchAnimatorListener(
    val startX: Float,
    val webPage: WebPage
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        UrlUtils.log("Value : $value")
        // Action 2 is a move event at the animated position
        val event = PageScroller.obtainTouchEvent(2, startX, value)
        webPage.dispatchTouchEvent(event)
        // The event is recycled right after dispatch, so no reference to it may be kept.
        event.recycle()
    }
}
