/*
 * Hides and reveals a bottom child by sliding it down as vertical nested scrolling happens in its
 * CoordinatorLayout. onNestedPreScroll moves translationY by each scroll delta, kept between 0 and
 * the child height. onNestedScroll sets scrollLock, so app bar movement during the scroll is only
 * stored in pendingTop. After onStopNestedScroll clears the lock, the next app bar change compares
 * that stored top with the new one and animates the child fully out or in. With the app bar
 * hidden, onStopNestedScroll snaps the child itself.
 */
package com.sylevio.ufo_browser.behavior

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.sylevio.ufo_browser.databinding.ActivityMainBinding as ContentsHolder
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior as b_2

class BottomBehavior<V : View>(context: Context?, attrs: AttributeSet?) : b_2<V>(context, attrs) {
    var contentsHolder: ContentsHolder? = null

    /**
     * True from the first onNestedScroll until onStopNestedScroll clears it.
     */
    private var scrollLock = false

    /**
     * Int.MAX_VALUE means no app bar top is waiting to be acted on.
     */
    private var pendingTop = Int.MAX_VALUE

    /**
     * Starts true, so the half-height snap in onStopNestedScroll stays off until an app bar
     * reports itself not visible.
     */
    private var isAppBarVisible = true
    /**
     * App bar visibility is refreshed on every dependency check, before onStopNestedScroll reads it.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            isAppBarVisible = (dependency.visibility) == View.VISIBLE
        }

        // A FrameLayout dependency only triggers onDependentViewChanged, and that method acts on
        // an AppBarLayout alone.
        if (dependency is FrameLayout) {
            return true
        }
        if (dependency is AppBarLayout) {
            return true
        }
        return false
    }

    // While a nested scroll is running the app bar top is only recorded; afterwards the child slides by its movement
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {

        if (dependency is AppBarLayout) {
            if (scrollLock) {
                pendingTop = dependency.top
            } else {
                if (pendingTop != Int.MAX_VALUE) {
                    // A smaller top means the app bar moved up, e.g. stored 0 and now -56, so the
                    // child slides out.
                    if (pendingTop > dependency.top) {
                        slideOut(child)
                    } else {
                        slideIn(child)
                    }
                    pendingTop = Int.MAX_VALUE
                }

            }
        }

        return true
    }

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = false

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean  = false

    /**
     * Clamped, e.g. height 120, translationY 100, dy 40 gives 120; only the 20 the child moved
     * is reported consumed.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        var newTranslationY = child.translationY + dy
        if (newTranslationY < 0) newTranslationY = 0f
        else if (newTranslationY > child.height.toFloat()) newTranslationY = child.height.toFloat()
        // Negative for upward scrolls, e.g. translationY 30 and dy -50 clamps to 0 and reports
        // -30; toInt drops any fraction.
        val movedY = (newTranslationY - child.translationY).toInt()
        child.translationY = newTranslationY
        consumed[1] += movedY
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // Marks a scroll in progress so onDependentViewChanged only records the app bar top.
        scrollLock = true
        // None of the unconsumed distance is taken here.
    }

    override fun onNestedScrollAccepted(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int) {
    }

    /**
     * Compared by equality, so a scroll reporting both axes is declined and none of the later
     * nested callbacks reach this behavior.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean =
        axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        scrollLock = false

        if (!isAppBarVisible) {
            scrollLock = false
            pendingTop = Int.MAX_VALUE

            // Uses the integer half of the height, e.g. height 120 and translationY 70 gives 60 <
            // 70, so the child slides out.
            if (child.height / 2 < child.translationY) {
                slideOut(child)
            } else {
                slideIn(child)
            }

        } else {
            // Only a fully hidden or fully shown child clears the stored top, while a partial
            // position keeps it for the next app bar change.
            if (child.translationY >= child.height) {
                scrollLock = false
                pendingTop = Int.MAX_VALUE
            } else if (child.translationY == 0f) {
                scrollLock = false
                pendingTop = Int.MAX_VALUE
            }
        }
    }

    private fun slideOut(child: V) {
        // Runs for the ValueAnimator default duration, starting from wherever the child currently
        // sits.
        val animator = ValueAnimator.ofFloat(child.translationY, child.height.toFloat()).apply {
            this.addUpdateListener { animation ->
                child.translationY = animation.animatedValue as Float
            }
        }
        animator.start()
    }

    private fun slideIn(child: V) {
        val animator = ValueAnimator.ofFloat(child.translationY, 0f).apply {
            this.addUpdateListener { animation ->
                child.translationY = animation.animatedValue as Float
            }
        }
        animator.start()
    }
}
