/*
 * Wraps a no-argument callback as a two-argument coroutine block that runs the callback once and
 * completes with Unit.
 */
package actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import kotlin.Unit;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;

public final class InvokeCallbackTask extends SuspendLambda implements BinaryFunction {
    public final NullaryFunction callback;

    public InvokeCallbackTask(NullaryFunction callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the callback into a fresh instance bound to the given continuation; the value
        // argument is ignored.
        return new InvokeCallbackTask(this.callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InvokeCallbackTask) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the callback runs only after a
        // successful resume.
        CommonUtils.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
