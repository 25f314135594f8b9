// Stands in for a Google Mobile Ads internal holder of a flag value.
package app.ads.wiring;

public interface ValueHolder {
    Object getValue();
}
