/*
 * Suspend lambda that passes Boolean.TRUE to a one-argument callback and finishes with Unit, for
 * launching on a coroutine scope. Both invoke and invokeSuspend call the callback once per run.
 * create builds a fresh instance around the same callback for each new completion.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functional.invoke.BinaryFunction;
import functional.invoke.UnaryFunction;

public final class SetTrueCoroutine extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    @Override
    public Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        Continuation completion = (Continuation) second;
        UnaryFunction callback;
        new SetTrueCoroutine(callback = this.callback, completion);
        Unit unit = Unit.INSTANCE;
        CommonUtils.throwOnFailure(unit);
        callback.invoke(Boolean.TRUE);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it surfaces here before the callback is reached.
        CommonUtils.throwOnFailure(result);
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueCoroutine(UnaryFunction callback, Continuation completion) {
        // 2 is the arity, matching invoke's scope and continuation arguments; completion is
        // resumed when this lambda finishes.
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetTrueCoroutine(callback, completion);
    }
}
