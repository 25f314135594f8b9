// Stands in for a Dagger-built component that holds a lazy dependency.
package app.provider;

import app.inject.LazyValue;

public class LazyComponent {
    public final LazyValue value;

    public LazyComponent(LazyValue value) {
        this.value = value;
    }
}
