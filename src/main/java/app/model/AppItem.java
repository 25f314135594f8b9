package app.model;

/**
 * The answer to one runtime permission of a PermissionRequest (KPermissions' PermissionStatus):
 * granted, or denied (ProgressItem: the rationale should be shown; ErrorItem: permanently denied).
 */
public abstract class AppItem {
    public final String permission;

    protected AppItem(String permission) {
        this.permission = permission;
    }

    public abstract boolean isGranted();
}
