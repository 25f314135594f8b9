package permissions;

/**
 * The headless fragment that asks the system for permissions on behalf of a PermissionRequest.
 */
public interface PermissionHolder {
    void attach(PermissionRequest request);

    void requestPermissions(String[] permissions);
}
