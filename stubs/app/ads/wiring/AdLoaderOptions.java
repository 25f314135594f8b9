// Stands in for a Google Mobile Ads ad-loader options parcel.
package app.ads.wiring;

public class AdLoaderOptions {
}
