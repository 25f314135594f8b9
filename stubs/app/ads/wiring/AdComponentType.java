// Stands in for the Google Mobile Ads internal keys of the signal-provider map.
package app.ads.wiring;

public enum AdComponentType {
    SIGNALS,
    RENDERER
}
