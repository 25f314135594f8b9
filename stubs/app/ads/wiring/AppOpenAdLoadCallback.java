// Stands in for the Google Mobile Ads IAppOpenAdLoadCallback binder interface.
package app.ads.wiring;

public interface AppOpenAdLoadCallback {
}
