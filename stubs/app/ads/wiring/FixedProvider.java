// Stands in for Google Mobile Ads' bundled Dagger InstanceFactory (a provider of one given instance).
package app.ads.wiring;

public class FixedProvider implements InstanceProvider {
    private final Object instance;

    public FixedProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
