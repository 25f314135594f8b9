// Stands in for ML Kit's MlKitException, which WorkerTask.call declares.
package app.detect;

public class DetectionException extends Exception {
    public DetectionException(String message) {
        super(message);
    }
}
