// Stand-in for Guava's package-private-constructor ImmutableMap (as shaded in GMS), read by app.util.ImmutableMapKeySet; the same class as app.collect.FixedMap.
package app.immutables;

import app.collect.FixedMap;

public abstract class ImmutableMap extends FixedMap {
}
