/*
 * Moves a view along the horizontal axis in response to overscroll gestures. pull shifts
 * translationX by a delta through a zero-duration animator. release checks the view's hit rect,
 * adjusted to a scale between 1 and maxScale, and springs the view back when an edge has left the
 * bounds. fling starts a friction animation that carries the end listener. cancelAll runs before
 * each new motion, so the translation, the spring and the fling never drive the view at the same
 * time. The translation animator and the spring force are static, so every instance shares them,
 * and pull retargets the animator to its own view.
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

public final class HorizontalOverscroll implements Overscroll {

    public static final ObjectAnimator translationAnimator;
    public static final AxisProperty xAxis;
    public static final SpringForce springParams;

    public final View view;

    /**
     * The scaled left edge must not lie right of minBound, and the scaled right edge must reach
     * maxBound; maxScale caps the scale used in both checks.
     */
    public final float minBound, maxBound, maxScale;

    public final JogAnimation springX;
    public final SpringAnimation flingX;
    public final ObjectAnimator translateAnimator;

    public final JogListener listener;

    static {
        // One animator is shared by every instance. Each pull retargets it, so it drives the
        // view being pulled.
        ObjectAnimator animator = new ObjectAnimator();
        animator.setProperty(View.TRANSLATION_X);
        // A null interpolator gives a linear one, and with zero duration each pull jumps straight
        // to its new translation.
        animator.setInterpolator(null);
        animator.setDuration(0);
        translationAnimator = animator;

        xAxis = new AxisProperty("X", 0);

        SpringForce force = new SpringForce();
        // The settle spring of every instance uses these stiffness and damping values.
        force.setStiffness(50);
        force.setDampingRatio(1);
        springParams = force;
    }

    public HorizontalOverscroll(View view, float minBound, float maxBound, float maxScale) {
        JogAnimation springX = new JogAnimation(view, xAxis);
        springX.springForce = springParams;

        // The fling animates the view's X property and slows under friction 3.
        SpringAnimation flingX = new SpringAnimation(view, JogAnimator.X);
        flingX.setFriction(3);

        // Fails fast if the shared animator was not created.
        BrowserUtilsKt.requireParameterNotNull(translationAnimator, "animator");

        this.view = view;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.maxScale = maxScale;
        this.springX = springX;
        this.flingX = flingX;
        this.translateAnimator = translationAnimator;
        // Tag 0 marks this listener as the horizontal one; fling adds this same object and
        // cancelAll detaches it.
        listener = new IndexedOwner(this, 0);
        translateAnimator.setTarget(view);
    }

    @Override
    public void pull(float delta) {
        cancelAll();
        translateAnimator.setTarget(view);
        // The target is the current translation plus delta, so successive pulls add up:
        // translation 10 and delta 5 animate to 15.
        translateAnimator.setFloatValues(view.getTranslationX() + delta);
        translateAnimator.start();
    }

    @Override
    public void release() {
        Rect rect = computeHitRect();
        // A view inside its bounds is left where it is; otherwise it settles from a start velocity
        // of 0.
        if (isOutOfBounds(rect)) settle(rect, 0);
    }

    public final void cancelAll() {
        // All three animations are stopped before the listener is detached, so a cancelled fling
        // cannot notify it afterwards.
        translateAnimator.cancel();
        springX.cancel();

        flingX.cancel();
        JogAnimator animation = flingX;
        JogListener endListener = listener;
        ArrayList list = animation.listeners;
        int position = list.indexOf(endListener);
        // The slot is set to null rather than removed, which keeps the list's size and the
        // positions of other listeners; only the first match is cleared.
        if (position >= 0) list.set(position, null);
    }

    public final void settle(Rect rect, float startVelocity) {
        float scale;
        // The scale is clamped to the range 1 to maxScale: scale 1.5 with maxScale 1.2 uses 1.2,
        // and scale 0.8 uses 1.
        if (maxScale < view.getScaleX()) scale = maxScale;
        else if (view.getScaleX() < 1) scale = 1;
        else scale = view.getScaleX();
        // With the view scaled about its centre, each side grows by half the extra width: width
        // 100 at scale 1.2 gives (120 − 100) / 2 = 10.
        float horizontalDiff = (scale * view.getWidth() - view.getWidth()) / 2;

        // The left check takes priority; when it holds, the right edge is not examined.
        if (minBound < rect.left) {
            cancelAll();
            // X = minBound + diff puts the scaled left edge, which sits at X − diff, exactly on
            // minBound: minBound 0 and diff 10 give X = 10.
            float finalPosition = horizontalDiff + minBound;

            JogAnimation animator = springX;
            animator.velocity = startVelocity;
            animator.animateToFinalPosition(finalPosition);
        } else if (rect.right < maxBound) {
            cancelAll();
            // This puts the scaled right edge, at X + width + diff, on maxBound: maxBound 500,
            // width 100 and diff 10 give X = 390.
            float finalPosition = maxBound - view.getWidth() - horizontalDiff;

            JogAnimation animator = springX;
            animator.velocity = startVelocity;
            animator.animateToFinalPosition(finalPosition);
        }
    }

    @Override
    public void fling(float velocity) {
        cancelAll();
        // The listener is attached only for flings, and cancelAll detaches it again.
        flingX.addListener(listener);

        flingX.velocity = velocity;
        flingX.start();
    }

    public final boolean isOutOfBounds(Rect rect) {
        // This is the same test that settle uses to choose a branch.
        return minBound < rect.left || rect.right < maxBound;
    }

    public final Rect computeHitRect() {
        Rect rect = new Rect();
        // getHitRect reports the bounds after scaling, so the rect grows or shrinks with the
        // view's scale.
        view.getHitRect(rect);

        if (maxScale < view.getScaleX()) {
            // Above maxScale, the rect is shrunk to its size at maxScale: height 240 at scale 2
            // with maxScale 1.5 gives (240 − 180) / 2 = 30 removed from each side.
            int verticalD = (int) ((rect.height() - maxScale / view.getScaleY() * rect.height()) / 2);
            int horizontalD = (int) ((rect.width() - maxScale / view.getScaleX() * rect.width()) / 2);
            rect = new Rect(rect.left + horizontalD, rect.top + verticalD, rect.right - horizontalD, rect.bottom - verticalD);
        } else if (view.getScaleX() < 1) {
            // Below scale 1, these insets are negative, so the rect widens back to the unscaled
            // size: width 80 for a 100-wide view gives −10, moving left out by 10 and right out by
            // 10.
            int verticalD = (rect.height() - view.getHeight()) / 2;
            int horizontalD = (rect.width() - view.getWidth()) / 2;
            rect = new Rect(rect.left + horizontalD, rect.top + verticalD, rect.right - horizontalD, rect.bottom - verticalD);
        }

        return rect;
    }
}
