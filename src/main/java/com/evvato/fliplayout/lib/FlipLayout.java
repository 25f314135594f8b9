/*
 * Shows one child of a FrameLayout at a time and switches between children, optionally with one of
 * seven animated transitions chosen by an int code. The constructor reads the starting child,
 * duration and transition code from XML attributes, and addView then makes only the child at
 * visibleChild visible. animateToChild cancels any running animators and puts the current and
 * target children into a start state. It then starts ViewPropertyAnimators whose listeners receive
 * this layout, and records the target as visibleChild at once. When it cannot animate, it cancels
 * the animators and falls back to setVisibleChild, which sets every child's visibility directly.
 */
package com.evvato.fliplayout.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import app.flip.FlipRotateListener;
import app.flip.FlipAnimatorListener;

import com.sylevio.ufo_browser.R;

/**
 * Implements several view transitions between a layout's child views.
 * By default, the child with index 0 in the layout will be visible.
 * The following attributes are available to customize this layout:
 * <br />
 * {@code app:transitionDuration="int"} the total duration of the transition
 * <br />
 * {@code app:startingChild="int"} the index of the child view to be visible initially
 * <br />
 * {@code app:transition="int"} the transition value. See below for possible values
 * <br /><br />
 * Defined transition values:<br />
 * {@link #TRANSITION_FADE_INOUT} 0<br />
 * {@link #TRANSITION_FLIP_X} 1<br />
 * {@link #TRANSITION_FLIP_Y} 2<br />
 * {@link #TRANSITION_SWIPE_HORIZONTAL} 3<br />
 * {@link #TRANSITION_SWIPE_VERTICAL} 4<br />
 * {@link #TRANSITION_ROTATE} 5<br />
 * {@link #TRANSITION_ROTATE_SIDE} 6<br />
 */
public class FlipLayout extends FrameLayout {

    /**
     * Codes matched by the switch in animateToChild; a code outside 0 to 6 matches no case, so the
     * target is hidden and recorded as visible without any animation.
     */
    public static final int TRANSITION_FADE_INOUT = 0;
    public static final int TRANSITION_FLIP_X = 1;
    public static final int TRANSITION_FLIP_Y = 2;
    public static final int TRANSITION_SWIPE_HORIZONTAL = 3;
    public static final int TRANSITION_SWIPE_VERTICAL = 4;
    public static final int TRANSITION_ROTATE = 5;
    public static final int TRANSITION_ROTATE_SIDE = 6;

    /**
     * Index of the child treated as shown; animateToChild changes it as soon as a transition
     * starts, not when it ends.
     */
    public int visibleChild = 0;
    /**
     * Milliseconds; the flip and rotate transitions give the outgoing animation half of it by
     * integer division, so 200 yields 100 and 201 also yields 100.
     */
    public int transitionDuration = 200;
    public int transition = TRANSITION_FLIP_Y;
    /**
     * While this is true, animateToChild skips animation and switches directly.
     */
    public boolean animating;
    public Interpolator interpolator;
    /**
     * The most recently started animators, kept so the next call to animateToChild can cancel them
     * before starting new ones.
     */
    public ViewPropertyAnimator inAnimator;
    public ViewPropertyAnimator outAnimator;


    /**
     * Without attributes the field defaults stand: child 0, 200 ms and TRANSITION_FLIP_Y. Each
     * attribute read falls back to the current field value, and the TypedArray is recycled once
     * all three are read.
     */
    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlipLayout, 0, 0);
            visibleChild = a.getInteger(R.styleable.FlipLayout_startingChild, visibleChild);
            transitionDuration = a.getInteger(R.styleable.FlipLayout_transitionDuration,
                    transitionDuration);
            transition = a.getInteger(R.styleable.FlipLayout_transition, transition);
            a.recycle();
        }
    }

    /**
     * childIndex and visibleChild must both name existing children, since getChildAt returns null
     * for an index out of range and the visibility calls would then fail. Animation needs animate
     * true, animating false and at least two children; otherwise the switch is immediate.
     */
    public void animateToChild(int childIndex, boolean animate) {

        if (animate && !animating && getChildCount() > 1) {
            final View current = getChildAt(visibleChild);
            final View next = getChildAt(childIndex);
            final int trans = transition;

            // Whatever their earlier state, the current child starts shown and the target starts
            // hidden.
            current.setVisibility(View.VISIBLE);
            next.setVisibility(View.INVISIBLE);

            // Stop animations that are still running.
            if (inAnimator != null) {
                inAnimator.cancel();
            }
            if (outAnimator != null) {
                outAnimator.cancel();
            }

            switch (trans) {
                // Both views pivot on a point above their top edge by their top padding, e.g. 16
                // px of padding puts the pivot 16 px above. The current child turns from 0 to -180
                // degrees in half the duration, while the target is preset to 180 and only handed
                // to the listener with 2, so no in-animator starts here.
                case TRANSITION_ROTATE:
                    current.setPivotY(0 - current.getPaddingTop());
                    current.setRotation(0);
                    next.setPivotY(0 - next.getPaddingTop());
                    next.setRotation(180);
                    outAnimator = current.animate();
                    outAnimator.rotation(-180)
                            .setDuration(transitionDuration / 2)
                            .setInterpolator(interpolator)
                            .setListener(new FlipRotateListener(this, current,
                                    View.INVISIBLE, next, 2));
                    break;
                case TRANSITION_ROTATE_SIDE:
                    // The pivot lies left of each view by its start padding plus half its width;
                    // for width 400 and no padding that is 200 px left of the left edge. The
                    // target turns from 90 to 0 degrees while the current child turns from 0 to
                    // -90, both over the full duration.
                    next.setPivotY(next.getHeight() / 2);
                    next.setPivotX(0 - next.getPaddingStart() - next.getWidth() / 2);
                    next.setRotation(90);

                    current.setPivotY(current.getHeight() / 2);
                    current.setPivotX(0 - current.getPaddingStart() - current.getWidth() / 2);
                    current.setRotation(0);

                    outAnimator = current.animate();
                    outAnimator.rotation(-90)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this,
                                    current, View.INVISIBLE));

                    inAnimator = next.animate();
                    inAnimator.rotation(0)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, next, View.VISIBLE));
                    break;
                // The current child turns edge-on about the X axis, 0 to -90 degrees, in half the
                // duration; the target is preset to 90 degrees and passed to the listener with 0.
                // TRANSITION_FLIP_Y below does the same about the Y axis, passing 1.
                case TRANSITION_FLIP_X:
                    current.setRotationX(0);
                    next.setRotationX(90);
                    outAnimator = current.animate();
                    outAnimator.rotationX(-90)
                            .setDuration(transitionDuration / 2)
                            .setInterpolator(interpolator)
                            .setListener(new FlipRotateListener(this, current,
                                    View.INVISIBLE, next, 0));
                    break;

                case TRANSITION_FLIP_Y:
                    current.setRotationY(0);
                    next.setRotationY(90);
                    outAnimator = current.animate();
                    outAnimator.rotationY(-90)
                            .setDuration(transitionDuration / 2)
                            .setInterpolator(interpolator)
                            .setListener(new FlipRotateListener(this, current,
                                    View.INVISIBLE, next, 1));
                    break;

                // Unlike the other cases the target is made visible at once, but at alpha 0, so
                // both fades run together over the full duration.
                case TRANSITION_FADE_INOUT:
                    current.setAlpha(1.0f);
                    next.setAlpha(0.0f);
                    next.setVisibility(VISIBLE);

                    outAnimator = current.animate();
                    outAnimator.alpha(0.0f)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, current, View.INVISIBLE));
                    inAnimator = next.animate();
                    inAnimator.alpha(1.0f)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, next, View.VISIBLE));
                    break;

                case TRANSITION_SWIPE_HORIZONTAL:
                    // width holds the negative layout width, so both children move left by one
                    // width: in a 1080 px layout the target goes from +1080 to 0 while the current
                    // child goes from 0 to -1080.
                    final float width = -getWidth();
                    current.setTranslationX(0);
                    next.setTranslationX(-width);

                    outAnimator = current.animate();
                    outAnimator.translationXBy(width)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, current, View.INVISIBLE));
                    inAnimator = next.animate();
                    inAnimator.translationXBy(width)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, next, View.VISIBLE));
                    break;

                case TRANSITION_SWIPE_VERTICAL:
                    // Same as the horizontal swipe along Y: the target starts one layout height
                    // below and both children move up by that height.
                    final float height = -getHeight();
                    current.setTranslationY(0);
                    next.setTranslationY(-height);

                    outAnimator = current.animate();
                    outAnimator.translationYBy(height)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, current, View.INVISIBLE));
                    inAnimator = next.animate();
                    inAnimator.translationYBy(height)
                            .setDuration(transitionDuration)
                            .setInterpolator(interpolator)
                            .setListener(new FlipAnimatorListener(this, next, View.VISIBLE));
                    break;
            }

            // Recorded before the animations end, so getVisibleChild already returns the target
            // during the transition.
            visibleChild = childIndex;

        } else {       // no animation requested, already animating, or fewer than two children
            // Cancelling first stops running animators before setVisibleChild sets the final
            // visibilities.
            if (inAnimator != null)  inAnimator.cancel();
            if (outAnimator != null) outAnimator.cancel();
            setVisibleChild(childIndex);
        }
    }

    /**
     * Runs for each child added, including children inflated from XML. An index of -1 means
     * appended, so the child's position is the last one; e.g. with startingChild 1, inflating
     * three children leaves only the second visible.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        int childIndex = index;
        if (childIndex == -1) {
            childIndex = getChildCount() - 1;
        }

        child.setVisibility(childIndex == visibleChild ? View.VISIBLE : View.INVISIBLE);

        child.setClipToOutline(false);  // child views must not be clipped
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public int getTransition() {
        return transition;
    }

    public int getTransitionDuration() {
        return transitionDuration;
    }

    public int getVisibleChild() {
        return visibleChild;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Any int is accepted; the code is only checked by the switch in animateToChild.
     */
    public void setTransition(int transition) {
        this.transition = transition;
    }

    public void setTransitionDuration(int transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    /**
     * Shows the child at this index and hides all others; an index matching no child hides every
     * child. No animators are cancelled here.
     */
    public void setVisibleChild(int visibleChild) {
        this.visibleChild = visibleChild;

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == visibleChild ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
