// Stands in for a Google Mobile Ads internal network-state enum of offline signals.
package app.ads.wiring;

public enum NetworkState {
    UNSPECIFIED(0);

    public final int value;

    NetworkState(int value) {
        this.value = value;
    }
}
