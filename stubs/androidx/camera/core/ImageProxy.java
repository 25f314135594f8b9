// Stands in for CameraX's ImageProxy: a frame held as a bitmap with its rotation.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class ImageProxy {
    private final Bitmap bitmap;
    private final int rotationDegrees;
    public boolean closed;

    public ImageProxy(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public void close() {
        closed = true;
    }
}
