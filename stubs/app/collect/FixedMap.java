// Stand-in for Guava's package-private-constructor ImmutableMap (as shaded in GMS), read by app.util.ImmutableEntrySet.
package app.collect;

import java.util.AbstractMap;

public abstract class FixedMap extends AbstractMap {
}
