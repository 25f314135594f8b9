// Stands in for the Google Mobile Ads internal ad-format enum of the ad cache configuration.
package app.ads.wiring;

public enum CacheFormat {
}
