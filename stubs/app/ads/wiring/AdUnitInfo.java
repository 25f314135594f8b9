// Stands in for the Google Mobile Ads NativeAdOptions parcel (NativeAdOptionsParcel).
package app.ads.wiring;

public class AdUnitInfo {
}
