/*
 * Animator listener that marks the owning FlipLayout as animating while an animation runs. On
 * start it makes the view visible. On end or cancel it applies the stored visibility, centres the
 * pivot and zeroes all rotation and translation, so the next flip starts from a neutral pose.
 */
package app.flip;

import android.animation.Animator;
import android.view.View;

import com.evvato.fliplayout.lib.FlipLayout;

public class FlipAnimatorListener implements Animator.AnimatorListener  {

    /**
     * Visibility applied to the view once the animation ends or is cancelled, not at its start.
     */
    public int visibility;
    public View view;
    public final FlipLayout layout;

    public FlipAnimatorListener(FlipLayout flipLayout, View view, int i) {
        this.layout = flipLayout;
        this.view = view;
        this.visibility = i;
    }

    public final void resetView(View view) {
        view.setVisibility(this.visibility);
        // Integer division puts the pivot at the centre, for example height 101 gives a pivot Y of
        // 50.
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(view.getWidth() / 2);
        view.setRotation(0.0F);
        view.setRotationX(0.0F);
        view.setRotationY(0.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        view.setTranslationZ(0.0F);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        resetView(this.view);
        this.layout.animating = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
        this.layout.animating = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        resetView(this.view);
        this.layout.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // no-op
    }
}
