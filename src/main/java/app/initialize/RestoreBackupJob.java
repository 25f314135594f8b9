/*
 * Coroutine body that hands the chosen backup URI to RestoreActivity. invokeSuspend builds the
 * restore intent with UiActionHandler.action6 as its function argument, adds the URI under
 * "extraUri", and launches it through the activity's restoreLauncher. invoke and create each build
 * a fresh job bound to the given continuation.
 */
package app.initialize;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.sylevio.ufo_browser.initialize.InitializeActivity;
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity;

import app.browser.ui.UiActionHandler;

import app.dispatch.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class RestoreBackupJob extends SuspendLambda implements BinaryFunction {
    public final InitializeActivity activity;
    public final Uri uri;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        RestoreBackupJob job = new RestoreBackupJob(this.activity, this.uri, continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion synchronously and returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is checked for failure before the launcher is used.
        CommonUtils.throwOnFailure(result);
        InitializeActivity initializeActivity = this.activity;
        ActivityResultLauncher launcher = initializeActivity.restoreLauncher;
        Intent intent = RestoreActivity.Companion.createIntent(initializeActivity, (kotlin.jvm.functions.Function1) UiActionHandler.action6);
        intent.putExtra("extraUri", this.uri);
        launcher.launch(intent, null);
        return Unit.INSTANCE;
    }

    public RestoreBackupJob(InitializeActivity initializeActivity, Uri uri, Continuation continuation) {
        // Arity 2 matches invoke(scope, completion).
        super(2, continuation);
        this.activity = initializeActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestoreBackupJob(this.activity, this.uri, continuation);
    }
}
