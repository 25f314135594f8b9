// Stands in for an obfuscated Play services phenotype flag holder whose supplier INSTANCE ComponentFactories reads.
package settings;

public final class FeatureFlagsSupplier {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();

    public Object get() {
        return null;
    }
}
