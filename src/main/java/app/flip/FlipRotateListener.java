/*
 * Chains the second half of a flip. When the outgoing view's animation ends, it resets that view
 * as its parent does. It then animates the target view back to zero rotation on the axis chosen by
 * axis, over half the layout's transitionDuration and with the layout's interpolator. The
 * follow-up animation uses a plain FlipAnimatorListener with visibility 0 (View.VISIBLE), so the
 * target stays shown.
 */
package app.flip;

import android.animation.Animator;
import android.view.View;

import com.evvato.fliplayout.lib.FlipLayout;

public class FlipRotateListener extends FlipAnimatorListener {
    /**
     * 0 rotates the target about X, 1 about Y, and any other value uses in-plane rotation.
     */
    public final int axis;
    /**
     * Always the same instance as the inherited layout field, because the constructor stores
     * flipLayout in both.
     */
    public final FlipLayout layout2;
    public final View targetView;

    public FlipRotateListener(FlipLayout flipLayout, View view, int visibility, View targetView, int axis) {
        super(flipLayout, view, visibility);
        this.axis = axis;
        this.layout2 = flipLayout;
        this.targetView = targetView;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        switch (axis) {
            case 0:
                FlipRotateListener.this.resetView(FlipRotateListener.super.view);
                // animating is cleared here, and the new listener's inherited onAnimationStart
                // sets it back to true when the target's animation begins.
                FlipRotateListener.this.layout.animating = false;
                // The animator is stored on the layout, so the layout can reach the running second
                // half.
                FlipRotateListener.this.layout2.inAnimator = FlipRotateListener.this.targetView.animate();
                // Half the layout's duration is used for this half, for example a
                // transitionDuration of 600 gives 300.
                FlipRotateListener.this.layout2.inAnimator.rotationX(0.0F).setDuration(FlipRotateListener.this.layout2.transitionDuration / 2).setInterpolator(FlipRotateListener.this.layout2.interpolator).setListener(new FlipAnimatorListener(FlipRotateListener.this.layout2, FlipRotateListener.this.targetView, 0));
                break;

            case 1:
                FlipRotateListener.this.resetView(FlipRotateListener.super.view);
                FlipRotateListener.this.layout.animating = false;
                FlipRotateListener.this.layout2.inAnimator = FlipRotateListener.this.targetView.animate();
                FlipRotateListener.this.layout2.inAnimator.rotationY(0.0F).setDuration(FlipRotateListener.this.layout2.transitionDuration / 2).setInterpolator(FlipRotateListener.this.layout2.interpolator).setListener(new FlipAnimatorListener(FlipRotateListener.this.layout2, FlipRotateListener.this.targetView, 0));
                break;

            default:
                FlipRotateListener.this.resetView(FlipRotateListener.super.view);
                FlipRotateListener.this.layout.animating = false;
                FlipRotateListener.this.layout2.inAnimator = FlipRotateListener.this.targetView.animate();
                FlipRotateListener.this.layout2.inAnimator.rotation(0.0F).setDuration(FlipRotateListener.this.layout2.transitionDuration / 2).setInterpolator(FlipRotateListener.this.layout2.interpolator).setListener(new FlipAnimatorListener(FlipRotateListener.this.layout2, FlipRotateListener.this.targetView, 0));
                break;
        }
    }
}
