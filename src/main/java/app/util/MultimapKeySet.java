/*
 * Key-set view over a map whose values are collections, tied to a NetworkReachability so that
 * removing a key reports how many values went with it. Lookups, equality, hashing and size
 * delegate to the map or its own keySet, while iteration wraps the map's entry-set iterator in a
 * MultimapKeyIterator.
 */
package app.util;

import app.ads.wiring.BaseSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapKeySet extends BaseSet {
    public final NetworkReachability multimap;
    public final Map map;

    public MultimapKeySet(NetworkReachability multimap, Map map) {
        super(1);
        this.multimap = multimap;
        // A null map is rejected at construction with NullPointerException.
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final void clear() {
        // Keys are removed one at a time through this view's own iterator, not with map.clear, so
        // each removal passes through MultimapKeyIterator.
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entrySetIterator = this.map.entrySet().iterator();
        return new MultimapKeyIterator(this, entrySetIterator);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removing a key empties its value collection and passes the value count to onRemoved. For
        // example, a key with 3 values reports 3 and returns true, while a key mapped to an empty
        // collection is dropped from the map yet returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            NetworkReachability.onRemoved(this.multimap, size);
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
