package app.util;

import app.coroutines.CombinedContext;
import app.coroutines.ContextElement;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;
import app.coroutines.Key;
import functional.invoke.BinaryFunction;

import tf.ContextKeys;

/**
 * Helpers that the first commit calls on SettingsUtils without holding the class. So far the ones
 * that the copy of kotlin.coroutines in app/coroutines calls: an element's fold, get and minusKey,
 * and a context's plus (the CoroutineContext defaults of the Kotlin stdlib). The settings helpers
 * (applySettings, loadSettings, clearWebData, ...) come with the screens that call them.
 */
public final class SettingsUtils {
    private SettingsUtils() {
    }

    /** A single element folds as itself. */
    public static Object foldElement(ContextElement element, Object initial, BinaryFunction operation) {
        return operation.invoke(initial, element);
    }

    /** A single element answers only for its own key. */
    public static ContextElement getElement(ContextElement element, Key key) {
        return element.getKey() == key ? element : null;
    }

    /** Removing its own key leaves the empty context, any other key leaves the element. */
    public static CoroutineContext minusElementKey(ContextElement element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Adds the elements of other to context: an element replaces one of the same key, and the
     * interceptor (ContextKeys.ELEMENT_KEY) is kept last, where lookups find it first.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) other.fold(context, (acc, e) -> {
            ContextElement element = (ContextElement) e;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            ContextElement interceptor = removed.get(ContextKeys.ELEMENT_KEY);
            if (interceptor == null) {
                return new CombinedContext(removed, element);
            }
            CoroutineContext left = removed.minusKey(ContextKeys.ELEMENT_KEY);
            if (left == EmptyCoroutineContext.INSTANCE) {
                return new CombinedContext(element, interceptor);
            }
            return new CombinedContext(new CombinedContext(left, element), interceptor);
        });
    }
}
