/*
 * Walks an ImmutableListBase in both directions from a start position, keeping one cursor that
 * always points at the element next() would return.
 */
package app.encoding2;

import java.util.NoSuchElementException;

/** A list iterator over an {@link ImmutableListBase}, starting at a given index. */
public final class IndexedListIterator extends ReadOnlyListIterator {

  /**
   * Captured once at construction, so elements added later are not reached.
   */
  public final int size;
  /**
   * Stays within 0..size; previous() reads the element just before it.
   */
  public int cursor;
  public final ImmutableListBase list;

  public IndexedListIterator(ImmutableListBase list, int start) {
    int size = list.size();
    // The start may equal size: for a list of 3, start 3 is valid and leaves hasNext false, while
    // start 4 throws.
    if(start < 0 || start > size) {
      throw new IndexOutOfBoundsException(CollectionUtils.formatIndexError(start, size, "index"));
    } else {
      this.size = size;
      cursor = start;
      this.list = list;
    }
  }

  @Override
  public boolean hasNext() {
    return cursor < size;
  }

  @Override
  public boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public Object next() {
    if(!hasNext()) {
      throw new NoSuchElementException();
    } else {
      // Post-increment returns the element at the cursor and then moves past it.
      return list.get(cursor++);
    }
  }

  @Override
  public int nextIndex() {
    return cursor;
  }

  @Override
  public Object previous() {
    if(!hasPrevious()) {
      throw new NoSuchElementException();
    } else {
      // Pre-decrement moves back first, so at cursor 2 this returns element 1.
      return list.get(--cursor);
    }
  }

  @Override
  public int previousIndex() {
    // At cursor 0 this is -1.
    return cursor - 1;
  }
}
