/*
 * Zero-argument callback built for a web permission request on the main activity; invoking it runs
 * handlePermissionRequest and returns Unit. With kind 0 it shows a short toast and denies the
 * request at once. With any other kind it asks the user in an alert dialog. Cancel denies the
 * request through DialogClickListener kind 0, and OK goes to DialogClickHandler with the activity.
 */
package actions;

import android.webkit.PermissionRequest;
import android.widget.Toast;

import com.sylevio.ufo_browser.MainActivity;

import androidx.appcompat.app.AlertDialog;
import app.filechooser.AppClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionLambda extends Lambda implements Function0 {

    public final PermissionRequest request;
    public final int kind;
    public final MainActivity activity;

    public PermissionLambda(MainActivity activity, PermissionRequest request, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        kind = i;
        this.activity = activity;
        this.request = request;
    }

    public final void handlePermissionRequest() {

        switch (kind) {
            case 0:

                Toast.makeText(
                        activity,
                        AppClient.textResources.getString(
                                2131820827,
                                false),
                        Toast.LENGTH_SHORT
                ).show();
                // The request is denied right after the toast is queued, without waiting for any
                // user input.
                request.deny();
                break;
            default:
                // Ask the user; cancel denies the request
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(AppClient.textResources.getString(
                                2131820828, false));
                // Kind 0 of DialogClickListener dismisses the dialog before denying, so the
                // request is answered once per tap.
                builder.setNegativeButton(android.R.string.cancel,
                        new DialogClickListener(this.request, 0
                        ));

                builder.setPositiveButton(android.R.string.ok,
                        new DialogClickHandler(activity, 1
                        ));
                builder.show();
                break;
        }

    }

    @Override
    public Object invoke() {
        // Both branches do the same work; the choice between toast and dialog is made by kind
        // inside handlePermissionRequest.
        switch (kind) {

            case 0:
                handlePermissionRequest();
                return Unit.INSTANCE;


            default:
                handlePermissionRequest();
                return Unit.INSTANCE;
        }
    }


}
