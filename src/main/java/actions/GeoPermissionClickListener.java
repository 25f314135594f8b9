/*
 * Dialog button handler for a location request. Whichever caseId it was built with, it dismisses
 * the dialog first, then calls the callback with allow and retain both false, denying origin
 * without remembering the answer. GeoPermissionAction uses case 0 for Cancel and case 1 for the
 * lone OK button.
 */
package actions;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String str, int i) {
        this.caseId = i;
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                GeolocationPermissions.Callback callback = this.callback;
                String origin = this.origin;
                dialogInterface.dismiss();
                callback.invoke(origin, false, false);
                return;
            default:
                GeolocationPermissions.Callback callback2 = this.callback;
                String origin2 = this.origin;
                dialogInterface.dismiss();
                callback2.invoke(origin2, false, false);
                return;
        }
    }
}
