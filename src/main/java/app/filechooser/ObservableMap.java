/*
 * Wraps a Map and forwards every Map call to it, reporting get, put and remove to an optional
 * observer along with a tag string and a value. Views, size, containment checks, clear and putAll
 * go straight to the delegate without any report, so the observer sees only single-key operations.
 */
package app.filechooser;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ObservableMap implements Map, kotlin.jvm.internal.markers.KMutableMap {
    public final Map delegate;
    public final cf.c_2 observer;

    public ObservableMap(Map delegate, cf.c_2 observer, int i) {
        // Bit 1 of i swaps the passed map for a new empty LinkedHashMap and bit 2 drops the
        // observer; for example i = 3 gives an empty map with no observer, while i = 0 keeps both
        // arguments.
        Map map = (i & 1) != 0 ? new LinkedHashMap<>() : delegate;
        observer = (i & 2) != 0 ? null : observer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "map");
        this.delegate = map;
        this.observer = observer;
    }

    @Override
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public Object get(Object obj) {
        Object obj2 = this.delegate.get(obj);
        cf.c_2 observer = this.observer;
        if (observer != null) {
            observer.I("get", obj2);
        }
        return obj2;
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public Object put(Object obj, Object obj2) {
        Object put = this.delegate.put(obj, obj2);
        cf.c_2 observer = this.observer;
        if (observer != null) {
            // The report carries the newly stored value, not the previous one that put returns to
            // the caller.
            observer.I("put", obj2);
        }
        return put;
    }

    @Override
    public Object remove(Object obj) {
        Object remove = this.delegate.remove(obj);
        cf.c_2 observer = this.observer;
        if (observer != null) {
            observer.I("remove", remove);
        }
        return remove;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public void putAll(Map map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "from");
        this.delegate.putAll(map);
    }
}
