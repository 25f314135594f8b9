// Stands in for kotlin-reflect's StandardNames.FqNames under its R8 name; only the constant DescriptorHelper reads.
package of;

public final class p_2 {
    public static final pg.c_2 K = new pg.c_2("kotlin.collections.MutableCollection");
}
