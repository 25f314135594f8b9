// Stands in for ML Kit's vision quick-start CameraXViewModel (CameraX is not served); only the members called
package app.camera;

public class CameraViewModel {
    public androidx.lifecycle.MutableLiveData<Object> cameraProviderLiveData;
}
