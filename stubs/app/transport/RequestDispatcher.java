// Stands in for a Firebase/ML Kit internal (no registry serves it) under an invented name, for a dead ContinuationTask body; only the members called
package app.transport;

public class RequestDispatcher {
    public static final logging.Logger logger = logging.Logger.INSTANCE;

    public void dispatch(Object key, Object value) {
    }
}
