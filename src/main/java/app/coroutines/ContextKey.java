/*
 * A key that holds a cast function and a base key.
 */
package app.coroutines;

import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.UnaryFunction;

public abstract class ContextKey implements Key {
    public final UnaryFunction elementKey;
    public final Key baseKey;

    public ContextKey(Key key, UnaryFunction safeCast) {
        BrowserUtilsKt.requireParameterNotNull(key, "baseKey");
        this.elementKey = safeCast;
        // Nested keys collapse to their root: with base key K, B(K) gets baseKey K, and C(B) also
        // gets K rather than B.
        this.baseKey = key instanceof ContextKey ? ((ContextKey) key).baseKey : key;
    }
}
