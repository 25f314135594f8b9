// Stands in for kotlin-reflect's storage.CacheWithNullableValues under an invented name.
package storage;

public interface Cache {
    Object getOrCompute(Object key, kotlin.jvm.functions.Function0<?> computation);
}
