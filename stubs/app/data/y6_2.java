// Stands in for an obfuscated Play services measurement flags class whose flag a FlagSupplierB reads (b = get).
package app.data;

public final class y6_2 {
    public static final y6_2 a = new y6_2();

    public Object b() {
        return null;
    }
}
