/*
 * Immutable window of length elements over another ImmutableList, starting at offset; reads are
 * shifted and bounds-checked against the window, not the source.
 */
package app.util;

public final class RangeList extends ImmutableList {
  public final transient int offset;
  public final transient int length;
  public final ImmutableList source;

  public RangeList(ImmutableList source, int offset, int length) {
    this.source = source;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int totalSize() {
    return source.baseOffset() + offset + length;
  }

  @Override
  public final Object get(int i) {
    // With offset 2 and length 3, get(0) reads source.get(2), and get(3) fails the check even if
    // the source has more elements.
    ListPreconditions.checkElementIndex(i, length, "index");
    return source.get(i + offset);
  }

  @Override
  public final int baseOffset() {
    return source.baseOffset() + offset;
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    // Indexes are checked against this window, then shifted by offset before the source builds the
    // sublist.
    ListPreconditions.checkPositionIndexes(fromIndex, toIndex, length);

    return source.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Object[] internalArray() {
    return source.internalArray();
  }

  @Override
  public final int size() {
    return length;
  }
}
