// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl in the first commit's copy of the
// Kotlin coroutine internals (app/coroutine), which extends it but does not hold it. resumeWith runs
// invokeSuspend up the completion chain as the stdlib's does, without recursion.
package app.coroutine;

import app.coroutines.Continuation;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BaseContinuation implements Continuation<Object>, CoroutineStackFrame, Serializable {
    public final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (completion instanceof BaseContinuation) {
                current = (BaseContinuation) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public String toString() {
        // This always gives the class name, because getStackTraceElement falls back to the
        // interface's null. The stdlib's version prints the stack trace element from
        // @DebugMetadata when there is one.
        return "Continuation at " + getClass().getName();
    }
}
