// Stands in for a Google Mobile Ads internal lifecycle callback (resume).
package app.ads.wiring;

public interface Resumable {
    void resume();
}
