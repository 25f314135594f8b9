// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (storage.LockBasedStorageManager.LockBasedLazyValue)
package storage;

public class LockedLazyValue {
    public LockedLazyValue(LockingStorage storage, Object computable) {
    }
}
