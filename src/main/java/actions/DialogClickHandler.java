/*
 * Handles a button press on a dialog owned by MainActivity, with kind choosing the effect. Kinds 0
 * and 1 dismiss the dialog and open the system app-details settings screen for this package. Kind
 * 2 and any kind outside 0 to 3 dismiss the dialog and answer the activity's pending file-chooser
 * callback with null. Kind 3 does both, opening settings first and then answering the callback.
 * After answering, filePathCallback is set to null, so a second press finds it null and skips the
 * call instead of answering the same request twice.
 */
package actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.MainActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public DialogClickHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 run identical steps.
                Activity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                dialog.dismiss();
                // The package: URI names this app, so the settings screen opens on this app's own
                // details page rather than on a list of apps.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                Activity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                dialog.dismiss();
                // The callback is null when no chooser request is pending; in that case only the
                // field is cleared.
                ValueCallback callback = activity.filePathCallback;
                if (callback != null) {
                    // Passing null to a WebView file-chooser callback ends the request without any
                    // selected files.
                    callback.onReceiveValue(null);
                }
                activity.filePathCallback = null;
                return;
            }
            case 3: {
                MainActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                // Unlike kinds 0 and 1, this kind also answers the pending chooser request with
                // null after the settings screen has been started.
                ValueCallback callback = activity.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
                activity.filePathCallback = null;
                return;
            }
            default: {
                MainActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                dialog.dismiss();
                ValueCallback callback = activity.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
                activity.filePathCallback = null;
                return;
            }
        }
    }
}
