// Stands in for kotlin-reflect's Annotations.Companion under its R8 name; only the constant DescriptorHelper reads (z0 = EMPTY).
package bd;

public final class r_2 {
    public static final sf.h_2 z0 = new sf.h_2() {
    };
}
