// Stands in for kotlin-reflect's SourceElement under its R8 name; only the constant DescriptorHelper names (a = NO_SOURCE).
package rf;

public final class u0_2 {
    public static final u0_2 a = new u0_2();
}
