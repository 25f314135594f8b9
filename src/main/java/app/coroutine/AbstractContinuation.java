/*
 * Keeps the coroutine context for a continuation, taken either from the completion continuation or
 * passed in directly, and hands it out only after a not-null check. releaseIntercepted passes a
 * cached intercepted continuation on to be released, then replaces the cache with a reset marker.
 */
package app.coroutine;

import app.coroutines.Continuation;
import app.coroutines.ContextDefaults;
import app.coroutines.ContextElement;
import app.coroutines.CoroutineContext;
import app.ui.helpers.BrowserUtilsKt;

import tf.ContextKeys;
import th.ContinuationImpl;

public abstract class AbstractContinuation extends BaseContinuation {
    private final CoroutineContext context;
    private transient Continuation<Object> intercepted;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        BrowserUtilsKt.requireNotNull(coroutineContext);
        return coroutineContext;
    }

    public AbstractContinuation(Continuation<Object> continuation) {
        super(continuation);
        // With a null completion the context stays null, so getContext and releaseIntercepted fail
        // their not-null checks.
        this.context = continuation != null ? continuation.getContext() : null;
    }

    public AbstractContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is released when no continuation was cached or when the cache points at this
        // object itself.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext coroutineContext = this.context;
            BrowserUtilsKt.requireNotNull(coroutineContext);
            int initialState = ContextDefaults.INITIAL_STATE;
            ContextElement contextElement = coroutineContext.get(ContextKeys.ELEMENT_KEY);
            BrowserUtilsKt.requireNotNull(contextElement);
            ((ContinuationImpl) continuation).releaseIntercepted();
        }
        this.intercepted = Markers.RESET;
    }
}
