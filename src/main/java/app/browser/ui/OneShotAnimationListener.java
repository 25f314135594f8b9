/*
 * Holds four two-argument functions, one per animator event, plus the animator it was added to and
 * a removal flag. On end or cancel with the flag set, it removes itself from target before running
 * the function, so a function that adds the listener back or restarts target is not undone by the
 * removal.
 */
package app.browser.ui;

import android.animation.Animator;

import functional.invoke.BinaryFunction;

/**
 * Forwards each {@link android.animation.Animator.AnimatorListener} callback,
 * together with this listener, to the matching function and, if asked to,
 * unregisters itself from the target animator once it ends or is cancelled.
 */
public final
class OneShotAnimationListener implements Animator.AnimatorListener
{
    public final boolean removeOnEnd;

    public final Animator target;

    public final BinaryFunction  startAction;

    public final BinaryFunction  endAction;

    public final BinaryFunction cancelAction;

    public final BinaryFunction repeatAction;


    /**
     * Arguments come in the order start, flag, target, end, cancel, repeat, which differs from the
     * field order; callers must follow it.
     */
    public OneShotAnimationListener(BinaryFunction start, boolean shouldRemove, Animator target, BinaryFunction end, BinaryFunction cancel, BinaryFunction repeat)
    {
        startAction = start;

        this.removeOnEnd = shouldRemove;
        this.target = target;

        endAction = end;
        cancelAction = cancel;
        repeatAction = repeat;
    }


    @Override
    public void onAnimationCancel(Animator animator)
    {
        // Removal uses target rather than the animator passed in, so target must be the animator
        // this listener was added to.
        if (removeOnEnd)
            target.removeListener(this);

        cancelAction.invoke(animator, this);
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        if (removeOnEnd)
            target.removeListener(this);

        endAction.invoke(animator, this);
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        // Repeat and start never unregister the listener.
        repeatAction.invoke(animator, this);
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        startAction.invoke(animator, this);
    }

}
