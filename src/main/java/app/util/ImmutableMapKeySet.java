/*
 * Presents a set-like view in which membership and size come from the map while iteration and
 * array copying come from the list, so the two must hold the same elements for the view to stay
 * consistent.
 */
package app.util;

import app.immutables.ImmutableMap;
import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableCollection {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableMapKeySet(ImmutableMap immutableMap, ImmutableList immutableList) {
        this.map = immutableMap;
        this.list = immutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] array, int offset) {
        return this.list.copyInto(array, offset);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
