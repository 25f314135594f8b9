// Stands in for an obfuscated Play services measurement flags class whose flag d FlagSupplierC reads (b = get).
package app.data;

public final class y8_2 {
    public static final y8_2 d = new y8_2();

    public Object b() {
        return null;
    }
}
