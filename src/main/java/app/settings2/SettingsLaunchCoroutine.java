package app.settings2;

import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;

import app.dispatch.CommonUtils;
import app.coroutines.core.ContinuationRef;
import app.coroutines.impl.SuspendingBlock;
import app.coroutines.scope.ScopeHandle;
import app.functional.core.UnitValue;
import functional.invoke.BinaryFunction;
import app.coroutines2.DispatchLambda;

/**
 * Coroutine body that hands the activity to the default settings through runWithActivity.
 */
public final class SettingsLaunchCoroutine extends SuspendingBlock implements BinaryFunction {
    public final SettingsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHandle scope = (ScopeHandle) obj;
        ContinuationRef continuation = (ContinuationRef) obj2;
        // Each call runs a fresh instance with the given continuation. The scope is not used, and
        // the body never suspends, so Unit is returned at once.
        SettingsLaunchCoroutine settingsLaunchCoroutine = new SettingsLaunchCoroutine(this.activity, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        settingsLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    public SettingsLaunchCoroutine(SettingsActivity activity, ContinuationRef continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new SettingsLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        TheApplication.defaultSettings.runWithActivity(this.activity, new DispatchLambda(this.activity, 10));
        return UnitValue.INSTANCE;
    }
}
