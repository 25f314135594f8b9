/*
 * Holds the animators that scale a view on the X and Y axes, together with a scale limit. Both
 * animators are static, so every instance shares them, and constructing an instance retargets them
 * to its view. The target is therefore the view of the most recently constructed instance.
 * configure gives an animator a 600 ms duration with an ease-out curve.
 */
package view.motion;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui.helpers.BrowserUtilsKt;

public final class ScaleAnimators implements ScaleTarget {

    public static final ObjectAnimator sharedScaleX, sharedScaleY;

    static {
        ObjectAnimator animator = new ObjectAnimator();
        animator.setProperty(View.SCALE_X);
        sharedScaleX = animator;

        ObjectAnimator animator2 = new ObjectAnimator();
        animator2.setProperty(View.SCALE_Y);
        sharedScaleY = animator2;
    }

    public final void configure(ObjectAnimator animator) {
        // The duration is in milliseconds.
        animator.setDuration((long) 600);
        // A factor of 2 slows the end of the animation more sharply than the default factor of 1.
        DecelerateInterpolator scope = new DecelerateInterpolator(2);
        animator.setInterpolator(scope);
    }

    public final View view;
    public final float scaleLimit;
    public final ObjectAnimator scaleXAnimator, scaleYAnimator;

    public ScaleAnimators(View view, float scaleLimit) {
        ObjectAnimator animatorX = sharedScaleX;
        ObjectAnimator animatorY = sharedScaleY;
        // Fails fast if either shared animator was not created.
        BrowserUtilsKt.requireParameterNotNull(animatorX, "animatorX");
        BrowserUtilsKt.requireParameterNotNull(animatorY, "animatorY");
        this.view = view;
        this.scaleLimit = scaleLimit;
        this.scaleXAnimator = sharedScaleX;
        this.scaleYAnimator = sharedScaleY;
        // This takes both animators away from any earlier instance's view.
        scaleXAnimator.setTarget(view);
        scaleYAnimator.setTarget(view);
    }
}
