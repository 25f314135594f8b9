// Stands in for kotlin-reflect's DescriptorVisibility under its R8 name; only the constant DescriptorHelper names (e = PUBLIC).
package rf;

public final class s_2 {
    public static final s_2 e = new s_2();
}
