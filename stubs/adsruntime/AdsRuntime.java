// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package adsruntime;

import android.content.Context;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final NetworkState networkState = new NetworkState();

    public static class NetworkState {
        public boolean isConnected(Context context) {
            return false;
        }
    }
}
