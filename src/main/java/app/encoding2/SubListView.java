/*
 * Presents length elements of parentList starting offset places in, sharing the parent's backing
 * array instead of copying; every read and sublist request is shifted by offset and handed to the
 * parent.
 */
package app.encoding2;

public final class SubListView extends ImmutableListBase {

    public final ImmutableListBase parentList;
    public final transient int length;
    public final transient int offset;

    public SubListView(ImmutableListBase parentList, int offset, int length) {
        super();
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // i is validated against this view's length, not the parent's size, before the shift. With
        // offset 3 and length 2, get(1) reads parent index 4.
        CollectionUtils.a(i, this.length, "index");
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final int getOffset() {
        // Offsets add up through nested views: a parent offset of 5 plus an offset of 3 gives 8.
        return this.parentList.getOffset() + this.offset;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        // The range is checked against length, then both ends are shifted by offset, so the new
        // view indexes parentList directly rather than wrapping this one.
        CollectionUtils.e(fromIndex, toIndex, this.length);
        ImmutableListBase immutableListBase = this.parentList;
        int i = this.offset;
        return immutableListBase.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final int totalSize() {
        // Gives the end position in the shared storage: a parent offset of 5, an offset of 3 and a
        // length of 2 give 10.
        return this.parentList.getOffset() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }
}
