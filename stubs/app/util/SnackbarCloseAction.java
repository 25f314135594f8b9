// Stand-in for Guava's package-private ImmutableCollection.ArrayBasedBuilder (as shaded in GMS), the base of app.util.ImmutableListBuilder.
package app.util;

import java.util.Arrays;

public abstract class SnackbarCloseAction {
    public Object[] contents = new Object[4];
    public int size;
    public boolean built;

    public void ensureCapacity(int minCapacity) {
        if (contents.length < minCapacity) {
            contents = Arrays.copyOf(contents, Math.max(minCapacity, contents.length + (contents.length >> 1) + 1));
        } else if (built) {
            contents = contents.clone();
        }
        built = false;
    }
}
