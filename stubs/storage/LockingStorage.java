// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (storage.LockBasedStorageManager)
package storage;

public class LockingStorage implements StorageBase {

}
