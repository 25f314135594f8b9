// Stands in for Firebase Analytics' (measurement) screen tracker; it records nothing.
package app.dispatch;

public class ScreenTracker {
    public ScreenInfo pendingScreen;
    public Object host;

    public void recordScreen(ScreenInfo screen, boolean force, long timestamp) {
    }
}
