// Stand-in for Guava's package-private-constructor ImmutableList (as shaded in GMS), the base of app.util.EntryListView.
package app.util;

import java.util.AbstractList;

public abstract class FixedList extends AbstractList {
    public int copyIntoArray(Object[] array, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }
}
