/*
 * Reverse natural-order comparator singleton that rejects null arguments. `reversed` returns the
 * shared `AscendingOrder` instance.
 */
package app.util.order;

import app.ui.helpers.BrowserUtilsKt;

import java.util.Comparator;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override
    public int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        BrowserUtilsKt.requireParameterNotNull(a, "a");
        BrowserUtilsKt.requireParameterNotNull(b, "b");
        // Swapping the operands makes `compare(1, 2)` positive, so larger values sort first.
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        return AscendingOrder.INSTANCE;
    }
}
