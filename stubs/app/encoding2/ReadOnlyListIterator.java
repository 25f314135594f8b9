// Adapter: Guava's com.google.common.collect.UnmodifiableListIterator under the name app.encoding2.IndexedListIterator extends.
package app.encoding2;

import com.google.common.collect.UnmodifiableListIterator;

public abstract class ReadOnlyListIterator extends UnmodifiableListIterator {
}
