// Stands in for a Google Mobile Ads internal listener told when a signal is due.
package app.ads.wiring;

public interface SignalListener {
    void onSignal();
}
