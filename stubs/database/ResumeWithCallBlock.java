// Stands in for room-ktx's CoroutinesRoom.execute job block (not served here): runs the callable and resumes the waiting
// continuation with its result or its failure.
package database;

import java.util.concurrent.Callable;

import coroutines.ResumableContinuation;
import functional.invoke.BinaryFunction;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResumeWithCallBlock implements BinaryFunction {
    private final Callable callable;
    private final ResumableContinuation continuation;

    public ResumeWithCallBlock(Callable callable, ResumableContinuation continuation, Object completion) {
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object result;
        try {
            result = callable.call();
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
