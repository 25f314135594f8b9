/*
 * Coroutine body that fades the activity's overlay root back to full opacity over the activity's
 * animation duration; DelayedPageTask launches it on the main dispatcher. invoke builds a fresh
 * copy through create and runs it at once.
 */
package actions;

import android.animation.ObjectAnimator;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import core.Unit;
import functional.invoke.BinaryFunction;

public final class ShowOverlayAnimation extends SuspendLambda implements BinaryFunction {

    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object object) {
        CommonUtils.throwOnFailure(object);
        // The fade starts from the current alpha, so it lifts the 0.3 dim set by
        // DimOverlayAnimation, or any mid-way value, back to 1.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.activity.getOverlayBinding().root, "alpha", 1.f);
        alpha.setDuration(this.activity.getAnimationDuration());
        alpha.start();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        return ((ShowOverlayAnimation) this.create(o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowOverlayAnimation(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ShowOverlayAnimation(this.activity, continuation);
    }
}
