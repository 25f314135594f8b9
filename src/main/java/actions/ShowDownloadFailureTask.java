/*
 * Coroutine body that reports a failed download. It writes the reason code into the download
 * status text, stores the same text under "keyFailure" in SettingsStore, and shows a dialog naming
 * the download. create copies activity, reasonCode and downloadId into the new instance, and
 * invoke runs it at once with Unit.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.CommonUtils;
import functional.invoke.BinaryFunction;
import app.util.SettingsStore;

public final class ShowDownloadFailureTask extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;
    public final int reasonCode;
    public final long downloadId;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShowDownloadFailureTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        // Example: reasonCode 1008 gives a status text and stored value ending in ": 1008".
        this.activity.getDownloadBinding().statusText.setText(new StringBuilder("faild : ").append(this.reasonCode).toString());
        SettingsStore.put("keyFailure", "faild : " + this.reasonCode);
        AlertDialog.Builder viewsBuilder = new AlertDialog.Builder(this.activity);
        // Download id 42 gives the title "Fail(42)" and a two-line message with the id and the
        // reason code.
        viewsBuilder.setTitle(new StringBuilder("Fail(").append(this.downloadId).append(')').toString());
        viewsBuilder.setMessage("Download : " + this.downloadId + " \nfailed: " + this.reasonCode);
        // OK uses the shared DismissClickListener.DISMISS_0 handler.
        viewsBuilder.setPositiveButton(android.R.string.ok, DismissClickListener.DISMISS_0);
        viewsBuilder.show();
        return Unit.INSTANCE;
    }

    public ShowDownloadFailureTask(MainActivity mainActivity, int i, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.reasonCode = i;
        this.downloadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDownloadFailureTask(this.activity, this.reasonCode, this.downloadId, continuation);
    }
}
