// Stand-in for Guava's package-private Sets.ImprovedAbstractSet (as shaded in GMS), the base of app.util.MultimapKeySet.
package app.ads.wiring;

import java.util.AbstractSet;

public abstract class BaseSet extends AbstractSet {
    public BaseSet(int kind) {
    }
}
