// Stands in for kotlin.coroutines.CombinedContext in the first commit's copy of kotlin.coroutines
// (app/coroutines), which does not hold it: a context of more than one element, built by
// app.util.SettingsUtils.plusContext. Like the stdlib's, it is a left-leaning list: (left, element).
package app.coroutines;

import app.util.SettingsUtils;
import functional.invoke.BinaryFunction;

import java.io.Serializable;

/**
 * Unlike the stdlib's CombinedContext, this class has no writeReplace, so Java serialization
 * writes its left and element fields directly instead of a flat array of elements.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final ContextElement element;

    public CombinedContext(CoroutineContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextElement get(Key key) {
        CombinedContext current = this;
        while (true) {
            ContextElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return SettingsUtils.plusContext(this, other);
    }

    private int size() {
        int size = 2;
        CoroutineContext current = left;
        while (current instanceof CombinedContext) {
            current = ((CombinedContext) current).left;
            size++;
        }
        return size;
    }

    private boolean containsAll(CombinedContext context) {
        CoroutineContext current = context;
        while (current instanceof CombinedContext) {
            ContextElement e = ((CombinedContext) current).element;
            if (!e.equals(get(e.getKey()))) {
                return false;
            }
            current = ((CombinedContext) current).left;
        }
        ContextElement last = (ContextElement) current;
        return last.equals(get(last.getKey()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext context = (CombinedContext) other;
        return context.size() == size() && context.containsAll(this);
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
