/*
 * Adapts the four Animator listener callbacks into four two-argument functions fixed at
 * construction, so behavior for each event is supplied as values rather than by subclassing. Each
 * callback passes the animator and this listener, which lets a function remove the listener from
 * the animator itself.
 */
package app.browser.ui;

import android.animation.Animator;

import functional.invoke.BinaryFunction;

/**
 * Forwards each {@link android.animation.Animator.AnimatorListener} callback,
 * together with this listener, to the matching function.
 */
public final
class AnimationCallbacks implements Animator.AnimatorListener
{
	public final BinaryFunction  startAction;

	public final BinaryFunction  endAction;

	public final BinaryFunction cancelAction;

	public final BinaryFunction repeatAction;


	/**
	 * All four functions must be non-null, since each callback invokes its function without a
	 * check.
	 */
	public AnimationCallbacks(BinaryFunction start, BinaryFunction end, BinaryFunction cancel, BinaryFunction repeat)
	{
		startAction = start;
		 endAction = end;
		cancelAction = cancel;
		repeatAction = repeat;
	}


	@Override
	public void onAnimationCancel(Animator animator)
	{
		cancelAction.invoke(animator, this);
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		endAction.invoke(animator, this);
	}

	@Override
	public void onAnimationRepeat(Animator animator)
	{
		repeatAction.invoke(animator, this);
	}

	@Override
	public void onAnimationStart(Animator animator)
	{
		startAction.invoke(animator, this);
	}

}
