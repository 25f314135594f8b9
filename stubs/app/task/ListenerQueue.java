// Stands in for ExoPlayer's ListenerSet (bundled in Google Mobile Ads); with no listeners nothing is delivered.
package app.task;

public class ListenerQueue {
    public void queueEvent(int eventFlag, Object event) {
    }

    public void flushEvents() {
    }
}
