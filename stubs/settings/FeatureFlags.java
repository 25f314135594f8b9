// Stands in for an obfuscated Play services phenotype flags class whose flag longFlag ComponentFactories reads.
package settings;

public final class FeatureFlags {
    public static final FeatureFlags longFlag = new FeatureFlags();

    public Object getValue() {
        return null;
    }
}
