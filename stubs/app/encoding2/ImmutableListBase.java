// Stand-in: Guava's ImmutableList as the app/encoding2 copies extend it (two renamed versions of its array accessors), on the JDK's AbstractList.
package app.encoding2;

import java.util.AbstractList;

public abstract class ImmutableListBase extends AbstractList {
    public int copyIntoArray(Object[] dst, int offset) {
        for (int i = 0; i < size(); i++) dst[offset + i] = get(i);
        return offset + size();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        return internalArrayStart();
    }

    public int totalSize() {
        return internalArrayEnd();
    }

    public Object[] backingArray() {
        return internalArray();
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        CollectionUtils.e(fromIndex, toIndex, size());
        // Always wraps a new view; Guava instead returns the list itself for a full range and an
        // empty list for an empty one.
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }
}
