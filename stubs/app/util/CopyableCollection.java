// Stand-in for Guava's ImmutableCollection copy step (as shaded in GMS): copies the elements into an array.
package app.util;

public interface CopyableCollection {
    int copyInto(Object[] array, int offset);
}
