// Stands in for CameraX's ProcessingCaptureSession (CameraX is not served); only the member LottieNetworkCache calls.
package task;

public interface CaptureSession {
    void close();
}
