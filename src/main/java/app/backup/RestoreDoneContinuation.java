package app.backup;

import android.widget.Toast;

import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity;

import app.filechooser.AppClient;

import kotlin.ResultKt;

public final class RestoreDoneContinuation extends xe.f_2 implements cf.c_2 {
    public final RestoreActivity activity;

    @Override
    public Object I(Object p1, Object p2) {
        return ((RestoreDoneContinuation)a(p1, (kotlin.coroutines.Continuation)p2)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object result) {
        // A failure result stops here, so the activity is then neither marked OK nor finished.
        ResultKt.throwOnFailure(result);
        this.activity.setResult(-1);
        Toast toast = Toast.makeText(this.activity, AppClient.INSTANCE.getString(2131820587, false), 0);
        toast.show();
        // finish comes after setResult, so whoever started the activity sees the OK result.
        this.activity.finish();
        return re.l_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation completion) {
        return new RestoreDoneContinuation(this.activity, completion);
    }

    public RestoreDoneContinuation(RestoreActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
}
