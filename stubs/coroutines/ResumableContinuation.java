// Adapter: kotlinx.coroutines' CancellableContinuationImpl under the name TaskRunner uses (prepare = initCancellability,
// onCancel = invokeOnCancellation, awaitResult = getResult).
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumableContinuation extends CancellableContinuationImpl<Object> {
    public ResumableContinuation(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object awaitResult() {
        return getResult();
    }
}
