/*
 * Builds map and set views of a multimap on first use and caches them. Equality, hashing and the
 * string form are all defined through the map view. Both view builders cast this to
 * NetworkReachability, so these methods work only for subclasses of it.
 */
package app.util;

import java.util.Map;
import java.util.Set;

public abstract class MapViewBase implements MultiValueMap {
    /**
     * The caches are transient, so they are not serialized and are rebuilt on first use.
     */
    public transient Set entrySetCache;
    public transient Map asMapCache;

    public final Map asMap() {
        Map map = this.asMapCache;
        if (map != null) {
            return map;
        }
        NetworkReachability networkReachability = (NetworkReachability) this;
        Map map2 = new AnalyticsHolder(networkReachability, networkReachability.multimap);
        this.asMapCache = map2;
        return map2;
    }

    /**
     * Builds a MultimapKeySet over the same multimap and caches it, just as asMap does.
     */
    public final Set entrySet() {
        Set set = this.entrySetCache;
        if (set != null) {
            return set;
        }
        NetworkReachability networkReachability = (NetworkReachability) this;
        Set multimapKeySet = new MultimapKeySet(networkReachability, networkReachability.multimap);
        this.entrySetCache = multimapKeySet;
        return multimapKeySet;
    }

    /**
     * Any two MapViewBase instances with equal map views are equal, regardless of subclass.
     * hashCode uses the same view, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MapViewBase) {
            return asMap().equals(((MapViewBase) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        // This relies on asMap returning an AnalyticsHolder, which holds as long as only asMap
        // fills the cache.
        return ((AnalyticsHolder) asMap()).multimap.toString();
    }
}
