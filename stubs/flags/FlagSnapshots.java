// Stands in for an obfuscated Play services class whose static flag holder DEFAULT ComponentFactories reads.
package flags;

public final class FlagSnapshots {
    public static FlagSnapshot DEFAULT;
}
