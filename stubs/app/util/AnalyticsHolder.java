// Stand-in for Guava's package-private AbstractMapBasedMultimap.AsMap (as shaded in GMS): the map view over the backing map.
package app.util;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class AnalyticsHolder extends AbstractMap {
    public final transient NetworkReachability owner;
    public final transient Map multimap;

    public AnalyticsHolder(NetworkReachability owner, Map multimap) {
        this.owner = owner;
        this.multimap = multimap;
    }

    @Override
    public Set entrySet() {
        return multimap.entrySet();
    }
}
