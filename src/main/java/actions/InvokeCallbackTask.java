package actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.Completion;
import app.dispatch.CommonUtils;
import core.UnitValue;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;

/**
 * Coroutine step that runs the given callback once and completes with the unit value.
 */
public final class InvokeCallbackTask extends SuspendLambda implements BinaryFunction {
    public final NullaryFunction callback;

    public InvokeCallbackTask(NullaryFunction callback, Completion completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new InvokeCallbackTask(this.callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy bound to the given continuation, so one instance can be
        // started more than once.
        return ((InvokeCallbackTask) create(scope, (Completion) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown here, before the callback runs.
        CommonUtils.throwOnFailure(result);
        this.callback.invoke();
        return UnitValue.INSTANCE;
    }
}
