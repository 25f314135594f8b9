// Stands in for kotlin-reflect's shaded protobuf Parser under its obfuscated name, for the copied metadata messages:
// d(input, registry) is parsePartialFrom.
package qg;

public abstract class a0_2 {
    public abstract b_2 d(h_2 input, k_2 extensionRegistry) throws v_2;
}
