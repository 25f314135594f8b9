// Adapter for kotlinx.coroutines.CancellableContinuationImpl (served by kotlinx-coroutines-core) under the name RealViewSizeResolver calls.
package coroutine;

import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public CancellableContinuationImpl(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    // The app's handlers are untyped one-argument functions.
    public void invokeOnCancellation(functional.invoke.UnaryFunction handler) {
        super.invokeOnCancellation((kotlin.jvm.functions.Function1) handler);
    }
}
