// Stands in for Firestore's RemoteStore (no registry serves it), for a dead ContinuationTask body; only the members called
package app.dispatch2;

public class PageCallback {
    public final OnlineState connectivity = new OnlineState();
    public boolean streamsActive;

    public void restartStreams() {
    }
}
