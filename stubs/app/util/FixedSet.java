// Stand-in for Guava's package-private-constructor ImmutableSet (as shaded in GMS), the base of app.util.ImmutableEntrySet.
package app.util;

import java.util.AbstractSet;

public abstract class FixedSet extends AbstractSet {
    public transient FixedList cachedList;

    public abstract int copyIntoArray(Object[] array, int offset);
}
