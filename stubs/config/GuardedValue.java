// Stands in for a library value holder guarded by its own lock object (ComponentAdapter's default kinds).
package config;

public final class GuardedValue {
    public final Object lock;
    public Object value;

    public GuardedValue(Object lock) {
        this.lock = lock;
    }
}
