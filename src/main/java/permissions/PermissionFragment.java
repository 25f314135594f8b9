package permissions;

import androidx.fragment.app.Fragment;

/**
 * Headless fragment (tag "KPermissionsFragment") that runs the system permission dialog for the request
 * attached last and stores the answer on it.
 */
public final class PermissionFragment extends Fragment implements PermissionHolder {
    private static final int REQUEST_CODE = 986;

    private PermissionRequest request;

    @Override
    public void attach(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void requestPermissions(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || request == null) return;
        request.grantResults = grantResults;
    }
}
