// Stands in for Kotlin's InitializedLazyImpl (lazyOf(value)) under an invented name: a Lazy whose value is given.
package base;

public final class Fallback implements kotlin.Lazy<Object> {
    private final Object value;

    public Fallback(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
