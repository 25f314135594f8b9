// Stand-in for Guava's package-private AbstractMapBasedMultimap (as shaded in GMS): the backing map and the collection factory.
package app.util;

import java.util.Collection;
import java.util.Map;

public abstract class NetworkReachability extends MapViewBase {
    public final transient Map multimap;

    public NetworkReachability(Map map) {
        this.multimap = map;
    }

    public abstract Collection createCollection();

    public static void onRemoved(NetworkReachability multimap, int count) {
    }
}
