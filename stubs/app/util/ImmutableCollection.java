// Stand-in for Guava's package-private-constructor ImmutableCollection (as shaded in GMS).
package app.util;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection implements CopyableCollection {
}
