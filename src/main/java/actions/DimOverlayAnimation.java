/*
 * Coroutine body that fades the activity's overlay root to 30% alpha over the activity's animation
 * duration; invoke builds a fresh copy through create with the given continuation and runs it at
 * once.
 */
package actions;

import android.animation.ObjectAnimator;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import core.Unit;
import functional.invoke.BinaryFunction;

public final class DimOverlayAnimation extends SuspendLambda implements BinaryFunction {

    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object object) {
        CommonUtils.throwOnFailure(object);
        // With a single target value, ObjectAnimator starts from the view's current alpha, so a
        // run continues from wherever an earlier fade left off.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.activity.getOverlayBinding().root, "alpha", 0.3f);
        alpha.setDuration(this.activity.getAnimationDuration());
        alpha.start();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        return ((DimOverlayAnimation) this.create(o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public DimOverlayAnimation(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call gets a new instance bound to the same activity and the given continuation.
        return new DimOverlayAnimation(this.activity, continuation);
    }
}
