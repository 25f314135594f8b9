// Stands in for a Google Mobile Ads ad-request options parcel.
package app.ads.wiring;

public class AdRequestOptions {
}
