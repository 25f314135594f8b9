// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.startup.delegate;

public class ConnectivityRegistry {
    public android.net.ConnectivityManager connectivityManager;
    public android.content.Context context;
}
