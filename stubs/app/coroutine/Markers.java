// Stands in for kotlin.coroutines.jvm.internal.CompletedContinuation in the first commit's copy of the
// Kotlin coroutine internals: RESET marks a continuation whose intercepted continuation was released.
package app.coroutine;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

public final class Markers {
    public static final Continuation<Object> RESET = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };

    private Markers() {
    }
}
