/*
 * Animator listener that sets PageScroller.scrollAnimator to null when an animation ends or is
 * cancelled. PageScrollToTop attaches it, with mode 1, to its scroll-to-top animation.
 */
package app.ui.callbacks;

import android.animation.Animator;

import app.encoding2.PageScroller;

public final class AnimatorResetListener implements Animator.AnimatorListener {
    /**
     * Picks a switch branch in each callback, but every branch does the same reset, so any int
     * value behaves alike.
     */
    public final int mode;

    public AnimatorResetListener(int value) {
        this.mode = value;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // The reference is cleared on both end and cancel, so the shared field never keeps an
        // animator that has stopped.
        switch (mode) {
            case 0:
                PageScroller.scrollAnimator = null;
                break;
            default:
                PageScroller.scrollAnimator = null;
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                PageScroller.scrollAnimator = null;
                break;
            default:
                PageScroller.scrollAnimator = null;
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
