// Stands in for Google Mobile Ads' bundled Dagger InstanceFactory.create/createNullable.
package app.ads.wiring;

public class Instances {
    public static FixedProvider of(Object instance) {
        return new FixedProvider(instance);
    }
    public static FixedProvider ofNullable(Object instance) {
        return new FixedProvider(instance);
    }
}
