// Stands in for a Google Mobile Ads internal offline signal manager.
package app.ads.wiring;

import android.util.SparseArray;

public class SignalManager {
    public static final SparseArray<NetworkState> NETWORK_STATES = new SparseArray<>();

    public Object privacy;
    public int signalState;
    public ListBuilder executor;
}
