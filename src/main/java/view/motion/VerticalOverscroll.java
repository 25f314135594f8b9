/*
 * Moves a view along the vertical axis in response to overscroll gestures. pull shifts
 * translationY by a delta through a zero-duration animator. release checks the view's hit rect,
 * adjusted to a scale between 1 and maxScale, and springs the view back when its top or bottom has
 * left the bounds. fling starts a friction animation that carries the end listener. cancelAll runs
 * before each new motion, so the translation, the spring and the fling never drive the view at the
 * same time. The translation animator and the spring force are static and shared by all instances.
 */
package view.motion;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;

import app.ui.helpers.BrowserUtilsKt;

import java.util.ArrayList;

import animation.JogAnimation;
import animation.JogAnimator;
import animation.JogListener;
import animation.SpringAnimation;
import animation.SpringForce;

public final class VerticalOverscroll implements Overscroll {

    public static final ObjectAnimator translationAnimator;
    public static final AxisProperty yAxis;
    public static final SpringForce springParams;

    public final View view;

    /**
     * The scaled top edge must not lie below minBound, and the scaled bottom edge must reach
     * maxBound; maxScale caps the scale used in both checks.
     */
    public final float minBound, maxBound, maxScale;

    public final JogAnimation springY;
    public final SpringAnimation flingY;
    public final ObjectAnimator translateAnimator;

    public final JogListener listener;

    static {
        // One shared animator. Each pull retargets it, so it drives the view being pulled.
        ObjectAnimator animator = new ObjectAnimator();
        animator.setProperty(View.TRANSLATION_Y);
        // A null interpolator gives a linear one, and with zero duration each pull jumps straight
        // to its new translation.
        animator.setInterpolator(null);
        animator.setDuration(0);
        translationAnimator = animator;

        yAxis = new AxisProperty("Y", 1);

        SpringForce force = new SpringForce();
        // The settle spring of every instance uses these stiffness and damping values.
        force.setStiffness(50);
        force.setDampingRatio(1);
        springParams = force;
    }

    public VerticalOverscroll(View view, float minBound, float maxBound, float maxScale) {
        JogAnimation springY = new JogAnimation(view, yAxis);
        springY.springForce = springParams;

        // The fling animates the view's Y property and slows under friction 3.
        SpringAnimation flingY = new SpringAnimation(view, JogAnimator.Y);
        flingY.setFriction(3);

        // Fails fast if the shared animator was not created.
        BrowserUtilsKt.requireParameterNotNull(translationAnimator, "animator");

        this.view = view;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.maxScale = maxScale;
        this.springY = springY;
        this.flingY = flingY;
        this.translateAnimator = translationAnimator;
        // Tag 1 marks this listener as the vertical one; fling adds this same object and cancelAll
        // detaches it.
        listener = new IndexedOwner(this, 1);
        translateAnimator.setTarget(view);
    }

    @Override
    public void pull(float delta) {
        cancelAll();
        translateAnimator.setTarget(view);
        // Successive pulls add up: translationY 20 and delta −5 animate to 15.
        translateAnimator.setFloatValues(view.getTranslationY() + delta);
        translateAnimator.start();
    }

    @Override
    public void release() {
        Rect rect = computeHitRect();
        // A view inside its bounds stays put; otherwise it settles from a start velocity of 0.
        if (isOutOfBounds(rect)) settle(rect, 0);
    }

    public final void cancelAll() {
        // All three animations are stopped before the listener is detached, so a cancelled fling
        // cannot notify it afterwards.
        translateAnimator.cancel();
        springY.cancel();

        flingY.cancel();
        JogAnimator animation = flingY;
        JogListener endListener = listener;
        ArrayList list = animation.listeners;
        int position = list.indexOf(endListener);
        // The slot is set to null rather than removed, which keeps the positions of other
        // listeners; only the first match is cleared.
        if (position >= 0) list.set(position, null);
    }

    public final void settle(Rect rect, float startVelocity) {
        float scale;
        // The scale is read from scaleX and clamped to the range 1 to maxScale: scale 0.9 uses 1.
        if (maxScale < view.getScaleX()) scale = maxScale;
        else if (view.getScaleX() < 1) scale = 1;
        else scale = view.getScaleX();
        // Half the extra height is added above and below: height 200 at scale 1.1 gives (220 −
        // 200) / 2 = 10.
        float verticalDiff = (scale * view.getHeight() - view.getHeight()) / 2;

        // The top check takes priority; when it holds, the bottom edge is not examined.
        if (minBound < rect.top) {
            cancelAll();
            // This puts the scaled top edge, at Y − diff, on minBound: minBound 0 and diff 10 give
            // Y = 10.
            float finalPosition = verticalDiff + minBound;

            JogAnimation animator = springY;
            animator.velocity = startVelocity;
            animator.animateToFinalPosition(finalPosition);
        } else if (rect.bottom < maxBound) {
            cancelAll();
            // This puts the scaled bottom edge on maxBound: maxBound 800, height 200 and diff 10
            // give Y = 590.
            float finalPosition = maxBound - view.getHeight() - verticalDiff;

            JogAnimation animator = springY;
            animator.velocity = startVelocity;
            animator.animateToFinalPosition(finalPosition);
        }
    }

    @Override
    public void fling(float velocity) {
        cancelAll();
        // The listener is attached only for flings, and cancelAll detaches it again.
        flingY.addListener(listener);

        flingY.velocity = velocity;
        flingY.start();
    }

    public final boolean isOutOfBounds(Rect rect) {
        // This is the same test that settle uses to choose a branch.
        return minBound < rect.top || rect.bottom < maxBound;
    }

    public final Rect computeHitRect() {
        Rect rect = new Rect();
        view.getHitRect(rect);

        if (maxScale < view.getScaleY()) {
            // Both insets divide by scaleY: height 300 at scale 2 with maxScale 1.5 removes (300 −
            // 225) / 2 = 37 after truncation from the top and from the bottom.
            int verticalD = (int) ((rect.height() - maxScale / view.getScaleY() * rect.height()) / 2);
            int horizontalD = (int) ((rect.width() - maxScale / view.getScaleY() * rect.width()) / 2);
            rect = new Rect(rect.left + horizontalD, rect.top + verticalD, rect.right - horizontalD, rect.bottom - verticalD);
        } else if (view.getScaleY() < 1) {
            // Below scale 1, these insets are positive and the rect is grown outward: a 200-high
            // view shown 160 high gives 20, so the top moves up by 20 and the bottom moves down by
            // 20.
            int verticalD = (view.getHeight() - rect.height()) / 2;
            int horizontalD = (view.getWidth() - rect.width()) / 2;
            rect = new Rect(rect.left - horizontalD, rect.top - verticalD, rect.right + horizontalD, rect.bottom + verticalD);
        }

        return rect;
    }
}
