/*
 * Holds a mutable map and builds a read-only copy of it lazily on the first snapshot call. Later
 * calls return that same copy while snapshotCache stays non-null.
 */
package app.ads.wiring;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class CachedMap {
    public final Map entries;
    public Map snapshotCache;

    public CachedMap() {
        this.entries = new HashMap();
    }

    public synchronized Map snapshot() {
        // The copy is taken once, so changes to entries after the first snapshot stay hidden until
        // snapshotCache is set back to null.
        if (this.snapshotCache == null) {
            this.snapshotCache = Collections.unmodifiableMap(new HashMap(this.entries));
        }
        return this.snapshotCache;
    }

    public CachedMap(Map entries, Map snapshotCache) {
        this.entries = entries;
        this.snapshotCache = snapshotCache;
    }
}
