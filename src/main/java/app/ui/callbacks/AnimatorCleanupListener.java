/*
 * Clears the shared PageScroller.scrollAnimator reference when the animator it watches finishes or
 * is cancelled. On end it also detaches itself from that animator, so it is not kept for later
 * runs.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.encoding2.PageScroller;

public final class AnimatorCleanupListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;

    public AnimatorCleanupListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cancel does not detach the listener. Android follows a cancel with onAnimationEnd, so
        // the removal still happens here.
        this.animator.removeListener(this);
        PageScroller.scrollAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        PageScroller.scrollAnimator = null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
