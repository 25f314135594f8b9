/*
 * A single-element coroutine context built on one Key that is fixed at construction. It hands each
 * context operation (fold, get, minusKey, plus) to a SettingsUtils helper, passing this element
 * first, so subclasses only supply the key.
 */
package app.coroutines;

import app.ui.helpers.BrowserUtilsKt;
import app.util.SettingsUtils;
import functional.invoke.BinaryFunction;

public abstract class AbstractContextElement implements ContextElement {
    private final Key key;

    public AbstractContextElement(Key key) {
        BrowserUtilsKt.requireParameterNotNull(key, "key");
        this.key = key;
    }

    @Override // app.coroutines.CoroutineContext
    public Object fold(Object initial, BinaryFunction operation) {
        return SettingsUtils.foldElement(this, initial, operation);
    }

    @Override // app.coroutines.ContextElement, app.coroutines.CoroutineContext
    public ContextElement get(Key key) {
        // The helper returns Object, so its result is cast here. A non-null value of any other
        // type would fail with ClassCastException.
        return (ContextElement) SettingsUtils.getElement(this, key);
    }

    @Override // app.coroutines.ContextElement
    public Key getKey() {
        return this.key;
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext minusKey(Key key) {
        return SettingsUtils.minusElementKey(this, key);
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return SettingsUtils.plusContext(this, coroutineContext);
    }
}
