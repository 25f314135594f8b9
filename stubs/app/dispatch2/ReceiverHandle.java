// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.dispatch2;

public class ReceiverHandle extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
