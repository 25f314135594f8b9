// Stands in for an obfuscated Play services measurement phenotype flag holder whose supplier f0 FlagSupplierC reads.
package app.data;

public final class w8_2 {
    public static final w8_2 f0 = new w8_2();

    public Object zza() {
        return null;
    }
}
