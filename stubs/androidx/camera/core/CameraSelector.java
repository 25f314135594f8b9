// Stands in for CameraX's CameraSelector: names the back camera only.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
