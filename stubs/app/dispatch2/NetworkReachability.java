// Stands in for Firestore's ConnectivityMonitor.NetworkStatus (no registry serves it)
package app.dispatch2;

public enum NetworkReachability {
    REACHABLE,
    UNREACHABLE
}
