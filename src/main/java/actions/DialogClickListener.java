/*
 * Sends a dialog click to one of three actions, chosen by the kind value fixed at construction,
 * with target holding the object that action needs. Kind 0 denies a pending web permission
 * request. Kind 1 passes the click index to a callback. Any other kind opens the system settings
 * page for the backup screen's app. Each branch null-checks its target, dismisses the dialog, and
 * only then acts.
 */
package actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;

import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;

import app.ui.helpers.BrowserUtilsKt;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Kind 0 expects a PermissionRequest; a target of any other type fails this cast
                // with ClassCastException.
                PermissionRequest request = (PermissionRequest) target;
                BrowserUtilsKt.requireParameterNotNull(request, "$request");
                dialog.dismiss();
                request.deny();
                return;

            case 1:
                Function1 select = (Function1) target;
                BrowserUtilsKt.requireParameterNotNull(select, "$select");
                dialog.dismiss();
                // The callback gets which boxed as an Integer, so for a list dialog it receives
                // the position of the tapped item.
                select.invoke(which);
                return;

            default:
                // Open the system settings page of this app
                Activity activity = (BackupActivity) target;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                dialog.dismiss();
                // The package: URI names this app's own package, so the settings screen opens on
                // this app's details page.
                Intent intent1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                intent1.addCategory("android.intent.category.DEFAULT");
                intent1.setFlags(268435456);
                activity.startActivity(intent1);
                return;
        }
    }
}
