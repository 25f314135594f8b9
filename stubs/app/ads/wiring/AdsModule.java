// Stands in for a Google Mobile Ads internal component interface (ModuleHolder is one).
package app.ads.wiring;

public interface AdsModule {
}
