// Stands in for Dagger's DoubleCheck (a Provider made lazy) under the R8 name the merged copies use.
package app.inject;

public class LazyValue {
    public final Provider provider;

    public LazyValue(Provider provider) {
        this.provider = provider;
    }
}
