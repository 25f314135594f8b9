package permissions;

import android.app.Activity;

import app.actions.ActionRegistry;

/**
 * One runtime-permission request: the permissions asked for, the fragment that asks, and (once the user has
 * answered) the grant results in the order of permissions.
 */
public final class PermissionRequest extends ActionRegistry {
    public final Activity activity;
    public final String[] permissions;
    public final PermissionHolder holder;
    public int[] grantResults;

    public PermissionRequest(Activity activity, String[] permissions, PermissionHolder holder) {
        this.activity = activity;
        this.permissions = permissions;
        this.holder = holder;
        holder.attach(this);
    }
}
