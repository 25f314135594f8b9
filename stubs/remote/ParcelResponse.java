// Stands in for a Google Mobile Ads internal SafeParcelable response passed to ParcelFileCallback.
package remote;

public class ParcelResponse {
}
