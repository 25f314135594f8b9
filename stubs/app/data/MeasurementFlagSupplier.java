// Stands in for the Play services measurement flag supplier that app.data.w6_2 keeps (zza = get).
package app.data;

public final class MeasurementFlagSupplier {
    public Object zza() {
        return null;
    }
}
