// Stands in for ML Kit's no-op task timer (instance), used when timing is off.
package app.encoding2;

public final class NoOpTracker extends ResourceTaskTracker {
    public static final NoOpTracker instance = new NoOpTracker();

    private NoOpTracker() {
        super("");
    }
}
