// Stand-in: Guava's ImmutableCollection as the app/encoding2 copies extend it; the JDK's AbstractCollection does the work.
package app.encoding2;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
}
