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
        // The answers go to the request's listeners: granted, denied with a rationale to show, or denied for good.
        java.util.List<app.model.AppItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            items.add(grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED
                    ? new app.model.AppItem(permission) { @Override public boolean isGranted() { return true; } }
                    : shouldShowRequestPermissionRationale(permission) ? new app.model.ProgressItem(permission) : new app.model.ErrorItem(permission));
        }
        for (Object listener : new java.util.ArrayList<>(request.listeners)) {
            if (listener instanceof app.browser.ui.RequestOutcomeHandler) ((app.browser.ui.RequestOutcomeHandler) listener).dispatch(items);
        }
    }
}
