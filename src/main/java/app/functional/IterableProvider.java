package app.functional;

/**
 * Maps an object to an {@link Iterable}.
 */
public interface IterableProvider {
    /**
     * Returns the elements that the given value expands into.
     */
    Iterable expand(Object value);
}
