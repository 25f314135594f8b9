/*
 * Context operations: fold over elements, find or remove by key, and combine contexts.
 */
package app.coroutines;

import functional.invoke.BinaryFunction;

public interface CoroutineContext {
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext other);
}
