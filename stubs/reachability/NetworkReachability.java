// Stand-in for gRPC-okhttp's OkHttpChannelBuilder probe (its package-private default connection spec).
package reachability;

import network.NetworkState;

public final class NetworkReachability {
    public static final NetworkState DEFAULT = new NetworkState();

    private NetworkReachability() {}
}
