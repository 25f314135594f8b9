/*
 * Array-backed immutable list that holds its array by reference and treats only the first length
 * slots as elements. It exposes the array and its bounds, 0 to length, to ImmutableListBase
 * through internalArray, internalArrayStart and internalArrayEnd.
 */
package app.encoding2;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableListBase {
    public static final ImmutableListBase EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] array, int length) {
        this.elements = array;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not the array size. A null slot makes get throw
        // instead of returning null.
        CollectionUtils.checkElementIndex(index, this.length, "index");
        Object result = this.elements[index];
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int dstOff) {
        // Returns the next free offset. For example, dstOff 2 with length 3 copies into slots 2 to
        // 4 and returns 5.
        System.arraycopy(this.elements, 0, dst, dstOff, this.length);
        return dstOff + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
