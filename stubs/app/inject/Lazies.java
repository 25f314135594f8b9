// Stands in for Dagger's DoubleCheck.lazy under the R8 name the merged copies use.
package app.inject;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(Provider provider) {
        return new LazyValue(provider);
    }
}
