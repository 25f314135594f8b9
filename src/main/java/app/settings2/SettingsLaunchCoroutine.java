/*
 * Runs remote-configuration setup from a coroutine. invoke builds a fresh instance bound to the
 * given continuation and runs its body immediately. invokeSuspend rethrows a failed resume result
 * before calling initRemoteConfig with the activity and a DispatchLambda callback. The body has no
 * suspension point, so each run finishes in one step.
 */
package app.settings2;

import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;

import app.dispatch.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functional.invoke.BinaryFunction;
import app.coroutines2.DispatchLambda;

/**
 * Coroutine body that hands the activity to the default settings through initRemoteConfig.
 */
public final class SettingsLaunchCoroutine extends SuspendLambda implements BinaryFunction {
    public final SettingsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SettingsLaunchCoroutine settingsLaunchCoroutine = new SettingsLaunchCoroutine(this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        // The body is run directly and Unit is returned instead of a suspension marker. This works
        // only because invokeSuspend never suspends.
        settingsLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    public SettingsLaunchCoroutine(SettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume result that carries a failure is thrown here, before any settings work starts.
        CommonUtils.throwOnFailure(obj);
        TheApplication.defaultSettings.initRemoteConfig(this.activity, new DispatchLambda(this.activity, 10));
        return Unit.INSTANCE;
    }
}
