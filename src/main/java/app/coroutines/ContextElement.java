/*
 * A coroutine context that is one element, identified by its key.
 */
package app.coroutines;

public interface ContextElement extends CoroutineContext {
    @Override
    ContextElement get(Key key);

    Key getKey();
}
