// Stand-in for the type of gRPC-okhttp's package-private default connection spec, read only to probe the class.
package network;

public final class NetworkState {
}
