// Stands in for kotlin-reflect's LockBasedStorageManager.CacheWithNullableValuesBasedOnMemoizedFunction under an
// invented name: one computed value per key, kept in the given map; a null result is kept too.
package storage;

import java.util.concurrent.ConcurrentMap;

public class MemoryCache implements Cache {
    private static final Object NULL_VALUE = new Object();
    public final StorageManager storageManager;
    public final ConcurrentMap<Object, Object> map;

    public MemoryCache(StorageManager storageManager, ConcurrentMap<Object, Object> map, Object marker) {
        this.storageManager = storageManager;
        this.map = map;
    }

    @Override
    public synchronized Object getOrCompute(Object key, kotlin.jvm.functions.Function0<?> computation) {
        Object value = map.get(key);
        if (value == null) {
            value = computation.invoke();
            map.put(key, value == null ? NULL_VALUE : value);
        }
        return value == NULL_VALUE ? null : value;
    }
}
