// Stands in for the Google Mobile Ads correlator binder interface.
package app.ads.wiring;

public interface CorrelatorConfig {
}
