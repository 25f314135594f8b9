// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package adsutil;

public class ErrorInfo extends remote.ParcelResponse {
    public ErrorInfo(Object a0, int a1) {
    }
}
