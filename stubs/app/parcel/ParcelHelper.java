// Stands in for Play Core's parcel helper (its static flag).
package app.parcel;

public final class ParcelHelper {
    public static int flag;

    private ParcelHelper() {
    }
}
