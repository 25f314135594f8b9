// Adapter: Dagger's InstanceFactory (as Google Mobile Ads' bundled copy is named here).
package app.ads.wiring;

import dagger.internal.InstanceFactory;

public final class InstanceProvider implements DependencyProvider {
    private final javax.inject.Provider<Object> instance;

    InstanceProvider(javax.inject.Provider<Object> instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance.get();
    }

    static InstanceProvider of(Object value) {
        return new InstanceProvider(InstanceFactory.create(value));
    }

    static InstanceProvider ofNullable(Object value) {
        return new InstanceProvider(InstanceFactory.createNullable(value));
    }
}
