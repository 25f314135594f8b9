// Stands in for a kotlin-reflect internal under an invented name, for the dead LazyJavaTypeParameterResolver (DispatchLambda 22); only the members called (storage.StorageManager)
package storage;

public interface StorageManager extends StorageBase {
    browser.MemoizedFunction createMemoizedFunction(kotlin.jvm.functions.Function1<Object, Object> compute);

    // LockBasedStorageManager.createConcurrentHashMap
    static java.util.concurrent.ConcurrentMap<Object, Object> createStore() {
        return new java.util.concurrent.ConcurrentHashMap<>();
    }
}
