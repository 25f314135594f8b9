// Stands in for CameraX's ProcessCameraProvider: there is no camera, so a bound analysis gets no frame unless a test hands one to it.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider());
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, ImageAnalysis analysis) {
        analysis.bound = true;
    }

    public void unbindAll() {
    }
}
