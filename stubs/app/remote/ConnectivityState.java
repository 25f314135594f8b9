// Stands in for Firestore's OnlineState (no registry serves it)
package app.remote;

public enum ConnectivityState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
