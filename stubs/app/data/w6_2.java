// Stands in for an obfuscated Play services measurement flag holder whose supplier f0.e0 FlagSupplierB reads.
package app.data;

public final class w6_2 {
    public static final w6_2 f0 = new w6_2();

    public final MeasurementFlagSupplier e0 = new MeasurementFlagSupplier();
}
