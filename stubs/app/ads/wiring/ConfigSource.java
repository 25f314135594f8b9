// Stands in for a Google Mobile Ads internal configuration source held by ConfigHolder.
package app.ads.wiring;

public interface ConfigSource {
}
