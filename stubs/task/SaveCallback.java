// Stands in for a library callback whose stop() app.integration.ComponentAdapter hands on to.
package task;

public interface SaveCallback {
    boolean stop();
}
