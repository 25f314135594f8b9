package app.backup;

import android.net.Uri;

import com.sylevio.ufo_browser.ui.backup_restore.BackupRestoreActivity;
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity;

import kotlin.ResultKt;

public final class RestoreUriContinuation extends xe.f_2 implements cf.c_2 {
    public final BackupRestoreActivity activity;
    public final Uri uri;

    @Override
    public Object I(Object p1, Object p2) {
        return ((RestoreUriContinuation)a(p1, (kotlin.coroutines.Continuation)p2)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        BackupRestoreActivity activity = this.activity;
        // The Uri travels only as the extra named extraUri, so both sides must use the same key
        // for the restore screen to find the file.
        activity.restoreLauncher.launch(RestoreActivity.Companion.createIntent(activity, extras -> kotlin.Unit.INSTANCE).putExtra("extraUri", this.uri), null);

        return re.l_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation completion) {
        return new RestoreUriContinuation(this.activity, this.uri, completion);
    }

    public RestoreUriContinuation(BackupRestoreActivity activity, Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
    }
}
