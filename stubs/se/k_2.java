// Stands in for kotlin.collections.IndexingIterable (Kotlin stdlib) under its R8 name: iterates IndexedValues (se.v_2).
package se;

import java.util.Iterator;

public final class k_2 implements Iterable<v_2> {
    private final Iterable source;

    public k_2(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator<v_2> iterator() {
        Iterator items = source.iterator();
        return new Iterator<v_2>() {
            private int index;

            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public v_2 next() {
                // Past Int.MAX_VALUE the index wraps negative here; Kotlin's IndexingIterator
                // throws ArithmeticException.
                return new v_2(index++, items.next());
            }
        };
    }
}
