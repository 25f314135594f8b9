/*
 * Presents the interleaved key/value array of an ImmutableEntrySet as a fixed-size list of
 * immutable map entries, building a new entry object on each get.
 */
package app.util;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends FixedList {
    public final ImmutableEntrySet map;

    public EntryListView(ImmutableEntrySet immutableEntrySet) {
        this.map = immutableEntrySet;
    }

    // Keys and values are stored interleaved: key at 2*i, value at 2*i + 1.
    @Override
    public final Object get(int i) {
        // Rejects indexes outside 0 to entryCount-1, so no array slot past the last pair is ever
        // read; for example, i = 2 reads the key at 4 and the value at 5.
        ListPreconditions.checkIndex(i, this.map.entryCount, "index");
        ImmutableEntrySet entrySet = this.map;
        int keyIndex = i + i;
        Object key = entrySet.entries[keyIndex];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object[] entries = entrySet.entries;
        int valueIndex = keyIndex + 1;
        Object value = entries[valueIndex];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
