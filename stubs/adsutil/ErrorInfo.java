// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package adsutil;

public class ErrorInfo extends remote.ParcelResponse {
    public ErrorInfo(Object a0, int a1) {
    }
}
