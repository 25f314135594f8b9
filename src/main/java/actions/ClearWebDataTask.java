/*
 * Coroutine body that clears the activity's web data through SettingsUtils in one step, with no
 * suspension point. invoke builds a fresh instance via create, which copies the activity and takes
 * the given continuation, then runs invokeSuspend with Unit.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.CommonUtils;
import functional.invoke.BinaryFunction;
import app.util.SettingsUtils;

public final class ClearWebDataTask extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ClearWebDataTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through CommonUtils.throwOnFailure before any data is cleared.
        CommonUtils.throwOnFailure(obj);
        SettingsUtils.clearWebData(this.activity);
        return Unit.INSTANCE;
    }

    public ClearWebDataTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearWebDataTask(this.activity, continuation);
    }
}
