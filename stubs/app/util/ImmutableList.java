// Stand-in for Guava's package-private-constructor ImmutableList (as shaded in GMS), the base of app.util.RangeList.
package app.util;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList implements CopyableCollection {
    public static ImmutableList fromArray(Object[] contents, int size) {
        // Always throws in this stub, unlike Guava, which builds a list over the array's first
        // size elements.
        throw new UnsupportedOperationException("Guava's RegularImmutableList is not available");
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public abstract ImmutableList subList(int fromIndex, int toIndex);

    public abstract int totalSize();

    public abstract int baseOffset();

    public abstract Object[] internalArray();
}
