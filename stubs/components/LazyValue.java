// Adapter: firebase-components' Lazy under the name ML Kit's LogEventSender copy uses.
package components;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import inject.ValueProvider;

public final class LazyValue<T> extends Lazy<T> implements ValueProvider<T> {
    public LazyValue(Provider<T> provider) {
        super(provider);
    }
}
