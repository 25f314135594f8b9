// Stands in for firebase-components' Lazy under the name the first commit gives it; hands on to the real class.
package app.lazy;

import app.inject.ValueProvider;

public final class CachingProvider extends com.google.firebase.components.Lazy implements ValueProvider {
    public CachingProvider(com.google.firebase.inject.Provider provider) {
        super(provider);
    }
}
