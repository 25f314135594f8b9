// Stands in for a Google Mobile Ads internal callback that drops a held reference.
package app.ads.wiring;

public interface Resettable {
    void reset();
}
