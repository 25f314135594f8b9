// Adapter: Guava's com.google.common.collect.UnmodifiableListIterator under the name app.util.IndexedListIterator extends.
package app.util;

import com.google.common.collect.UnmodifiableListIterator;

public abstract class ReadOnlyListIterator extends UnmodifiableListIterator {
}
