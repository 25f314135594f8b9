// Stands in for the Google Mobile Ads IOnPaidEventListener binder interface.
package app.ads.wiring;

public interface PaidEventConfig {
}
