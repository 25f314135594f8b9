/*
 * Natural-order comparator singleton that rejects null arguments. `reversed` returns the shared
 * `DescendingOrder` instance, so the two classes flip into each other without wrapping.
 */
package app.util.order;

import app.ui.helpers.BrowserUtilsKt;

import java.util.Comparator;

public final class AscendingOrder implements Comparator {
    public static final AscendingOrder INSTANCE = new AscendingOrder();

    @Override
    public int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        BrowserUtilsKt.requireParameterNotNull(a, "a");
        BrowserUtilsKt.requireParameterNotNull(b, "b");
        // Both arguments must be mutually `Comparable`; otherwise the cast or `compareTo` throws.
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        return DescendingOrder.INSTANCE;
    }
}
