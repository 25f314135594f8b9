package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import collection.IndexedMap;

/**
 * Adds a started animator to the owner's current animators; when it ends,
 * removes it from that list and from the running-animators map.
 */
public class AnimatorTracker extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object runningAnimators;

    /**
     * owner must be a TransitionOptions and runningAnimators an IndexedMap, or the callbacks throw
     * ClassCastException.
     */
    public AnimatorTracker(Object owner, Object runningAnimators, int kind) {
        this.owner = owner;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((IndexedMap) runningAnimators).remove(animation);
        ((TransitionOptions) owner).currentAnimators.remove(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ((TransitionOptions) owner).currentAnimators.add(animation);
    }
}
