package callbacks;

/**
 * Takes the camera provider once its future has completed (QrScanResultObserver).
 */
public interface ResultCallback {
    void cameraProvider(Object value);
}
