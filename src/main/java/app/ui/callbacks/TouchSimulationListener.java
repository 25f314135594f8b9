/*
 * Feeds synthetic touch events at fixed coordinates into a WebPage for the span of one animation.
 * It clears the shared PageScroller.pageAnimator once the animation finishes or is cancelled.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.view.MotionEvent;

import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.encoding2.PageScroller;

// Sends a touch down to the page when the animation starts and a touch up when it ends.
public final class TouchSimulationListener implements Animator.AnimatorListener {
    public final float startX;
    public final float startY;
    public final WebPage page;
    /**
     * Vertical distance between the press and the release. Example: startY 500 and offsetY -200
     * put the release at y 300.
     */
    public final float offsetY;

    public TouchSimulationListener(
            float startX, float startY, WebPage page, float offsetY) {
        this.startX = startX;
        this.startY = startY;
        this.page = page;
        this.offsetY = offsetY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        MotionEvent downEvent = PageScroller.obtainTouchEvent(0, this.startX, this.startY);
        this.page.dispatchTouchEvent(downEvent);
        // Each obtained event is recycled right after dispatch, returning it to MotionEvent's
        // pool; it must not be used afterwards.
        downEvent.recycle();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MotionEvent upEvent =
                PageScroller.obtainTouchEvent(1, this.startX, this.startY + this.offsetY);
        this.page.dispatchTouchEvent(upEvent);
        upEvent.recycle();
        PageScroller.pageAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel only clears the reference. Android calls onAnimationEnd after a cancel, so the
        // release event is still sent there.
        PageScroller.pageAnimator = null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
