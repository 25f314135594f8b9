/*
 * Growable builder that appends elements to the inherited contents array and hands the filled
 * prefix to ImmutableList. add and addAll grow capacity before writing, reject null elements with
 * NullPointerException via Objects.requireNonNull, and return the builder for chaining.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ImmutableListBuilder extends SnackbarCloseAction {
   public ImmutableListBuilder() {
   }

   public final ImmutableListBuilder add(Object element) {
      Objects.requireNonNull(element);
      this.ensureCapacity(this.size + 1);
      Object[] contents = this.contents;
      int index = this.size;
      this.size = index + 1;
      contents[index] = element;
      return this;
   }

   public final ImmutableListBuilder addAll(Iterable elements) {
      if (elements instanceof Collection) {
         int size = this.size;
         // A Collection reserves room for all its elements at once; a CopyableCollection then
         // bulk-copies into the array and reports the new size.
         this.ensureCapacity(((Collection)elements).size() + size);
         if (elements instanceof CopyableCollection) {
            this.size = ((CopyableCollection)elements).copyInto(this.contents, this.size);
            return this;
         }
      }

      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Objects.requireNonNull(element);
         this.ensureCapacity(this.size + 1);
         Object[] contents = this.contents;
         int index = this.size;
         this.size = index + 1;
         contents[index] = element;
      }

      return this;
   }

   public final ImmutableList build() {
      // The list is made from the contents array and the current count; for example, after add(a)
      // and add(b), size is 2, so it covers contents[0] and contents[1].
      this.built = true;
      return ImmutableList.fromArray(this.contents, this.size);
   }
}
