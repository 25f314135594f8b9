/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements. next reads
 * at the cursor and then advances it; previous moves it back and then reads. The size is captured
 * once at construction, so hasNext compares against that snapshot.
 */
package app.util;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int i) {
        super();
        int size2 = list.size();
        // Valid start positions run from 0 to size inclusive. For a 3-element list, 3 starts past
        // the end: hasNext is false and previous returns element 2.
        if (i < 0 || i > size2) {
            throw new IndexOutOfBoundsException(CollectionsKt.badPositionIndex(i, size2, "index"));
        }
        this.size = size2;
        this.index = i;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0, before the first element.
        return this.index - 1;
    }
}
