// Stands in for a Google Mobile Ads internal lifecycle callback (pause).
package app.ads.wiring;

public interface Pausable {
    void pause();
}
