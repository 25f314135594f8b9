// Stands in for the Google Mobile Ads IAdListener binder interface.
package app.ads.wiring;

public interface AdListener {
}
