/*
 * An identity context with no elements, shared as INSTANCE. fold returns the initial value without
 * calling the operation, get finds nothing, minusKey returns this context, and plus returns the
 * other context unchanged.
 */
package app.coroutines;

import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.BinaryFunction;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // app.coroutines.CoroutineContext
    public Object fold(Object initial, BinaryFunction binaryFunction) {
        BrowserUtilsKt.requireParameterNotNull(binaryFunction, "operation");
        return initial;
    }

    @Override // app.coroutines.CoroutineContext
    public ContextElement get(Key key) {
        BrowserUtilsKt.requireParameterNotNull(key, "key");
        return null;
    }

    /**
     * Constant, because the object holds no state.
     */
    public int hashCode() {
        return 0;
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext minusKey(Key key) {
        BrowserUtilsKt.requireParameterNotNull(key, "key");
        return this;
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        BrowserUtilsKt.requireParameterNotNull(coroutineContext, "context");
        // EMPTY.plus(ctx) is ctx itself, so a caller can start from INSTANCE and add elements
        // without wrapping.
        return coroutineContext;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
