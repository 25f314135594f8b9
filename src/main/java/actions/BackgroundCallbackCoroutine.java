/*
 * Wraps a NullaryFunction as a Kotlin coroutine body that runs the callback once and completes
 * with Unit, never suspending. create makes a fresh instance bound to the continuation the
 * coroutine machinery supplies. invokeSuspend does the work when the coroutine is resumed. invoke
 * runs the callback directly on the calling thread.
 */
package actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import kotlin.Unit;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundCallbackCoroutine extends SuspendLambda implements BinaryFunction {
    public final NullaryFunction callback;

    public BackgroundCallbackCoroutine(NullaryFunction callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new BackgroundCallbackCoroutine(this.callback, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        NullaryFunction callback;
        new BackgroundCallbackCoroutine(callback = this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure result, so this check always passes on this path.
        CommonUtils.throwOnFailure(unit);
        callback.invoke();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CommonUtils.throwOnFailure(o);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
