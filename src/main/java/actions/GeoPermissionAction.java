/*
 * Answers a location request for origin in one of three ways, chosen by caseId. Case 0 shows a
 * short toast and denies at once. Case 1 shows a dialog whose Cancel denies through
 * GeoPermissionClickListener and whose OK goes to DialogClickHandler. Any other value shows a
 * dialog with only OK, which also denies. Each denial passes false for both allow and retain, so
 * nothing is remembered.
 */
package actions;

import android.webkit.GeolocationPermissions;
import android.widget.Toast;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import app.filechooser.AppClient;
import functional.invoke.NullaryFunction;
import functional.LambdaBase;

public final class GeoPermissionAction extends LambdaBase implements NullaryFunction {

    /**
     * Fixed at construction; any value other than 0 or 1 takes the default branch.
     */
    public final int caseId;
    public final MainActivity activity;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPermissionAction(MainActivity mainActivity, GeolocationPermissions.Callback callback, String str, int i) {
        super(0);
        this.caseId = i;
        this.activity = mainActivity;
        this.callback = callback;
        this.origin = str;
    }

    public final void show2() {
        switch (this.caseId) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, AppClient.INSTANCE.getString(2131820829, false), 0).show();
                this.callback.invoke(this.origin, false, false);
                return;
            case 1:
                AlertDialog.Builder create = new AlertDialog.Builder(this.activity);
                create.setTitle(AppClient.INSTANCE.getString(2131820831, false));
                create.setNegativeButton(android.R.string.cancel, new GeoPermissionClickListener(this.callback, this.origin, 0));
                // OK gets the activity but not the callback or origin; in this branch only Cancel
                // replies to the callback directly.
                create.setPositiveButton(android.R.string.ok, new DialogClickHandler(this.activity, 0));
                create.show();
                return;
            default:
                AlertDialog.Builder create2 = new AlertDialog.Builder(this.activity);
                create2.setTitle(AppClient.INSTANCE.getString(2131820830, false));
                create2.setPositiveButton(android.R.string.ok, new GeoPermissionClickListener(this.callback, this.origin, 1));
                create2.show();
                return;
        }
    }

    @Override
    public Object invoke() {
        switch (this.caseId) {
            case 0:
                show2();
                return Unit.INSTANCE;
            case 1:
                show2();
                return Unit.INSTANCE;
            default:
                show2();
                return Unit.INSTANCE;
        }
    }
}
