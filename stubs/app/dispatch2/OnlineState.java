// Stands in for Firestore's OnlineStateTracker (no registry serves it); only the members called
package app.dispatch2;

public class OnlineState {
    public app.remote.ConnectivityState state = app.remote.ConnectivityState.UNKNOWN;
}
